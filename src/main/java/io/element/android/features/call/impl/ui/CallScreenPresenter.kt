/*
 * The nested Factory.Impl only keeps its constructor arguments in deps.
 */
package io.element.android.features.call.impl.ui

class CallScreenPresenter {
    interface Factory {
        class Impl(vararg val deps: Any?)
    }
}
