/*
 * Keeps its constructor arguments in deps, and its nested Factory.Impl does the same.
 */
package io.element.android.features.space.impl.leave

class LeaveSpacePresenter(vararg val deps: Any?) {
    interface Factory {
        class Impl(vararg val deps: Any?)
    }
}
