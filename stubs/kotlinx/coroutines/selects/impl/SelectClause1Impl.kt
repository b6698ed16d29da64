// Stand-in for kotlinx.coroutines.selects.impl.SelectClause1Impl as the app's code uses the name (a value holder of the app's wiring); only what its lines use.
package kotlinx.coroutines.selects.impl

import dev.zacsweers.metro.Provider

class SelectClause1Impl(vararg val deps: Any?) {
    val clauseObject: Provider<*> get() = dep(0) as Provider<*>
    val regFunc: Provider<*> get() = dep(1) as Provider<*>
    val processResFunc: Provider<*> get() = dep(2) as Provider<*>
    val onCancellationConstructor: Provider<*> get() = dep(3) as Provider<*>
    private fun dep(i: Int) = deps[if (deps.size > 4 && deps[0] is Int) i + 1 else i]
}
