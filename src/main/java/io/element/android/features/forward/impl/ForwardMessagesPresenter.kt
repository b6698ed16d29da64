/*
 * Nests a Factory interface whose Impl class holds only its constructor arguments in deps.
 */
package io.element.android.features.forward.impl

class ForwardMessagesPresenter {
    interface Factory {
        class Impl(vararg val deps: Any?)
    }
}
