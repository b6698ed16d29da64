/*
 * Declares a class that only keeps the arguments it is built with.
 */
package io.element.android.services.analytics.impl.watchers

class DefaultAnalyticsColdStartWatcher(vararg val deps: Any?)
