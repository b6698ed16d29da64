package io.element.android.features.signedout.impl

class SignedOutPresenter(vararg val deps: Any?) {
    /** The holder of the context (its url, see io/sentry/RequestDetails.kt), as merged effects read it. */
    val buildMeta: Any? get() = deps[0]

    interface Factory {
        class Impl(vararg val deps: Any?)
    }
}
