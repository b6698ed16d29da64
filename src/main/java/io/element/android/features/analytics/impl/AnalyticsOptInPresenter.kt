/*
 * A presenter that only keeps its constructor arguments, in order, in deps.
 */
package io.element.android.features.analytics.impl

class AnalyticsOptInPresenter(vararg val deps: Any?)
