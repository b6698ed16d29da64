/*
 * Only a nested Factory.Impl carries anything: the arguments it is built with.
 */
package io.element.android.features.preferences.impl.notifications.edit

class EditDefaultNotificationSettingPresenter {
    interface Factory {
        class Impl(vararg val deps: Any?)
    }
}
