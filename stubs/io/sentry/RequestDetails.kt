// Stand-in for io.sentry.RequestDetails as the app's code uses the name (a value holder of the app's wiring); only what its lines use.
package io.sentry

import dev.zacsweers.metro.Provider

class RequestDetails(vararg val deps: Any?) {
    val url: Any? get() = dep(0)
    val headers: Provider<*> get() = dep(1) as Provider<*>
    private fun dep(i: Int) = deps[if (deps.size > 2 && deps[0] is Int) i + 1 else i]
}
