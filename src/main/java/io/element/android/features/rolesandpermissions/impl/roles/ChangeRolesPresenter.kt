/*
 * Holds only a Factory interface whose Impl class stores its arguments.
 */
package io.element.android.features.rolesandpermissions.impl.roles

class ChangeRolesPresenter {
    interface Factory {
        class Impl(vararg val deps: Any?)
    }
}
