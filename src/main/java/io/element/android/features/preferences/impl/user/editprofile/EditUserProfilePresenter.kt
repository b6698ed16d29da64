/*
 * Only a nested Factory.Impl carries anything: the arguments it is built with.
 */
package io.element.android.features.preferences.impl.user.editprofile

class EditUserProfilePresenter {
    interface Factory {
        class Impl(vararg val deps: Any?)
    }
}
