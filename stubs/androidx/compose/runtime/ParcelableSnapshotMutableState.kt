// Stand-in for Compose runtime's ParcelableSnapshotMutableState (see Composition.kt): a mutable state, as
// the compiled forms name it.
package androidx.compose.runtime

class ParcelableSnapshotMutableState<T>(value: T) : MutableState<T> by mutableStateOf(value)
