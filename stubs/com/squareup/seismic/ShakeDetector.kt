// Stand-in for com.squareup.seismic.ShakeDetector as the app's code uses the name (a value holder of the app's wiring); only what its lines use.
package com.squareup.seismic

import dev.zacsweers.metro.Provider

class ShakeDetector {
    class SamplePool(vararg val deps: Any?) {
        val head: Provider<*> get() = dep(0) as Provider<*>
        private fun dep(i: Int) = deps[if (deps.size > 1 && deps[0] is Int) i + 1 else i]
    }
}
