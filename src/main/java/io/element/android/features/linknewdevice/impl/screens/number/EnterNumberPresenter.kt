/*
 * Nests Factory.Impl, which only keeps its constructor arguments in deps.
 */
package io.element.android.features.linknewdevice.impl.screens.number

class EnterNumberPresenter {
    interface Factory {
        class Impl(vararg val deps: Any?)
    }
}
