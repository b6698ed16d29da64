// Stand-in for Compose foundation's node that carries a nested lazy layout's prefetch state (see
// androidx/compose/runtime/Composition.kt).
package androidx.compose.foundation.lazy.layout

import androidx.compose.ui.node.TraversableNode

class TraversablePrefetchStateNode(val prefetchState: LazyLayoutPrefetchState) : TraversableNode
