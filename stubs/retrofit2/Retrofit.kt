// Stand-in for retrofit2.Retrofit as the app's code uses the name (a value holder of the app's wiring, and a style's image manager, see
// org/maplibre/compose/style/ImageManager.kt); only what its lines use.
package retrofit2

import dev.zacsweers.metro.Provider

class Retrofit(vararg val deps: Any?) {
    val serviceMethodCache: Provider<*> get() = dep(0) as Provider<*>
    val callFactory get() = dep(1)
    val baseUrl get() = dep(2)
    val converterFactories get() = dep(3)
    val callAdapterFactories get() = dep(4)
    val callbackExecutor: Provider<*> get() = dep(5) as Provider<*>
    private fun dep(i: Int) = deps[if (deps.size > 6 && deps[0] is Int) i + 1 else i]
}
