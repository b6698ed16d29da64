/*
 * Keeps its constructor arguments in deps, and its nested Factory.Impl does the same.
 */
package io.element.android.features.reportroom.impl

class ReportRoomPresenter(vararg val deps: Any?) {
    interface Factory {
        class Impl(vararg val deps: Any?)
    }
}
