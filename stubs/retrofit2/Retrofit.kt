// Stand-in for retrofit2.Retrofit as the app's code uses the name (a value holder of the app's wiring); only what its lines use.
package retrofit2

import dev.zacsweers.metro.Provider

class Retrofit(vararg val deps: Any?) {
    val serviceMethodCache: Provider<*> get() = dep(0) as Provider<*>
    val callFactory: Provider<*> get() = dep(1) as Provider<*>
    val baseUrl: Provider<*> get() = dep(2) as Provider<*>
    val converterFactories: Provider<*> get() = dep(3) as Provider<*>
    val callAdapterFactories: Provider<*> get() = dep(4) as Provider<*>
    val callbackExecutor: Provider<*> get() = dep(5) as Provider<*>
    private fun dep(i: Int) = deps[if (deps.size > 6 && deps[0] is Int) i + 1 else i]
}
