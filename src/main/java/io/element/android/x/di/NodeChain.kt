// Named after a Compose class in the app's shuffled code; here it is one of the app's own value holders.
package io.element.android.x.di

import dev.zacsweers.metro.Provider

class NodeChain(vararg val deps: Any?) {
    val layoutNode: Provider<*> get() = dep(0) as Provider<*>
    val sentinelHead: Provider<*> get() = dep(1) as Provider<*>
    val innerCoordinator: Provider<*> get() = dep(2) as Provider<*>
    val outerCoordinator: Provider<*> get() = dep(3) as Provider<*>
    val tail: Provider<*> get() = dep(4) as Provider<*>
    val head: Provider<*> get() = dep(5) as Provider<*>
    val current: Provider<*> get() = dep(6) as Provider<*>
    val buffer: Provider<*> get() = dep(7) as Provider<*>
    val stack: Provider<*> get() = dep(8) as Provider<*>
    val cachedDiffer: Provider<*> get() = dep(9) as Provider<*>
    private fun dep(i: Int) = deps[if (deps.size > 10 && deps[0] is Int) i + 1 else i]
}
