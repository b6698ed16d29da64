// Stand-in for dev.chrisbanes.haze.Pool as the app's code uses the name (a value holder of the app's wiring); only what its lines use.
package dev.chrisbanes.haze

import dev.zacsweers.metro.Provider

class Pool(vararg val deps: Any?) {
    val pool: Provider<*> get() = dep(0) as Provider<*>
    private fun dep(i: Int) = deps[if (deps.size > 1 && deps[0] is Int) i + 1 else i]
}
