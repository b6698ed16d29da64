/*
 * Holds only a Factory interface whose Impl class stores its arguments.
 */
package io.element.android.features.securityandprivacy.impl.editroomaddress

class EditRoomAddressPresenter {
    interface Factory {
        class Impl(vararg val deps: Any?)
    }
}
