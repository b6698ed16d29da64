/*
 * Declares the report message presenter, whose factory implementation keeps its arguments as deps.
 */
package io.element.android.features.messages.impl.report

class ReportMessagePresenter {
    interface Factory {
        class Impl(vararg val deps: Any?)
    }
}
