/*
 * Nests Factory.Impl, which only keeps its constructor arguments in deps.
 */
package io.element.android.features.invite.impl.declineandblock

class DeclineAndBlockPresenter {
    interface Factory {
        class Impl(vararg val deps: Any?)
    }
}
