// Stand-in for Compose's composable lambda object (see androidx/compose/runtime/Composition.kt), built as
// its callers build it: key, the lambda's body, tracked.
package androidx.compose.runtime.internal

class ComposableLambdaImpl(val key: Int, val block: Any, val tracked: Boolean)
