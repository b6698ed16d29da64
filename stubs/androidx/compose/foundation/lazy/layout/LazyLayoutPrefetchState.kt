// Stand-in for Compose foundation's lazy-layout prefetch state (see androidx/compose/runtime/Composition.kt).
package androidx.compose.foundation.lazy.layout

class LazyLayoutPrefetchState
