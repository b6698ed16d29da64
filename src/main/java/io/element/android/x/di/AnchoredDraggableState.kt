// Named after a Compose class in the app's shuffled code; here it is one of the app's own value holders.
package io.element.android.x.di

import dev.zacsweers.metro.Provider

class AnchoredDraggableState<T>(vararg val deps: Any?) {
    val positionalThreshold: Provider<*> get() = dep(0) as Provider<*>
    val velocityThreshold: Provider<*> get() = dep(1) as Provider<*>
    val confirmValueChange: Provider<*> get() = dep(2) as Provider<*>
    val dragMutex: Provider<*> get() = dep(3) as Provider<*>
    val `currentValue$delegate`: Provider<*> get() = dep(4) as Provider<*>
    val `dragTarget$delegate`: Provider<*> get() = dep(5) as Provider<*>
    val `anchors$delegate`: Provider<*> get() = dep(6) as Provider<*>
    val `closestValue$delegate`: Provider<*> get() = dep(7) as Provider<*>
    val `offset$delegate`: Provider<*> get() = dep(8) as Provider<*>
    val `lastVelocity$delegate`: Provider<*> get() = dep(9) as Provider<*>
    val anchoredDragScope: Provider<*> get() = dep(10) as Provider<*>
    private fun dep(i: Int) = deps[if (deps.size > 11 && deps[0] is Int) i + 1 else i]
}
