// Stand-in (androidx.work is served only as an AAR): the base class UnitApplier extends under this name,
// an applier over a tree of nodes of type T that starts at root. Only the members UnitApplier overrides.
package androidx.work

abstract class WorkRequest {
    abstract class Builder<T>(root: T) {
        abstract fun insertBottomUp(index: Int, instance: T)
        abstract fun insertTopDown(index: Int, instance: T)
        abstract fun move(from: Int, to: Int, count: Int)
        abstract fun remove(index: Int, count: Int)
        abstract fun onClear()
    }
}
