/*
 * Holds only a Factory interface whose Impl class stores its arguments.
 */
package io.element.android.features.securebackup.impl.setup

class SecureBackupSetupPresenter {
    interface Factory {
        class Impl(vararg val deps: Any?)
    }
}
