/*
 * Nests Factory.Impl, which only keeps its constructor arguments in deps.
 */
package io.element.android.features.location.impl.share

class ShareLocationPresenter {
    interface Factory {
        class Impl(vararg val deps: Any?)
    }
}
