// Stand-in for io.sentry.SentryThreadFactory as the app's code uses the name (a value holder of the app's wiring); only what its lines use.
package io.sentry

import dev.zacsweers.metro.Provider

class SentryThreadFactory(vararg val deps: Any?) {
    val sentryStackTraceFactory: Provider<*> get() = dep(0) as Provider<*>
    private fun dep(i: Int) = deps[if (deps.size > 1 && deps[0] is Int) i + 1 else i]
}
