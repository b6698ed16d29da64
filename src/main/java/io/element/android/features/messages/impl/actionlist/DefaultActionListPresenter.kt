/*
 * Declares the action list presenter, whose factory implementation keeps its arguments as deps.
 */
package io.element.android.features.messages.impl.actionlist

class DefaultActionListPresenter {
    interface Factory {
        class Impl(vararg val deps: Any?)
    }
}
