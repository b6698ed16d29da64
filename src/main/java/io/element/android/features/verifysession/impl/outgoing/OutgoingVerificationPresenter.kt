/*
 * Declares an empty class nesting a Factory whose Impl only keeps its arguments.
 */
package io.element.android.features.verifysession.impl.outgoing

class OutgoingVerificationPresenter {
    interface Factory {
        class Impl(vararg val deps: Any?)
    }
}
