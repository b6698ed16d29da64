/*
 * Holds only a Factory interface whose Impl class stores its arguments.
 */
package io.element.android.features.roomdetails.impl.notificationsettings

class RoomNotificationSettingsPresenter {
    interface Factory {
        class Impl(vararg val deps: Any?)
    }
}
