/*
 * Nests a Factory interface whose Impl class only stores its constructor arguments.
 */
package io.element.android.libraries.permissions.impl

class DefaultPermissionsPresenter {
    interface Factory {
        class Impl(vararg val deps: Any?)
    }
}
