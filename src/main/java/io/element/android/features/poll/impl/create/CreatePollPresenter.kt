/*
 * Nests an empty Factory interface whose Impl, like the outer class, only stores its arguments in
 * deps.
 */
package io.element.android.features.poll.impl.create

class CreatePollPresenter(vararg val deps: Any?) {
    interface Factory {
        class Impl(vararg val deps: Any?)
    }
}
