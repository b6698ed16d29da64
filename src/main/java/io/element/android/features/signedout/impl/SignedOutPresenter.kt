package io.element.android.features.signedout.impl

class SignedOutPresenter(vararg val deps: Any?) {
    interface Factory {
        class Impl(vararg val deps: Any?)
    }
}
