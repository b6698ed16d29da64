/*
 * Nests a Factory interface whose Impl only keeps its constructor arguments.
 */
package io.element.android.features.login.impl.screens.createaccount

class CreateAccountPresenter {
    interface Factory {
        class Impl(vararg val deps: Any?)
    }
}
