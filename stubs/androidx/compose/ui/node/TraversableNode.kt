// Stand-in for Compose UI's traversable node (see androidx/compose/runtime/Composition.kt): a node a tree
// walk visits, and what the visitor tells the walk to do next.
package androidx.compose.ui.node

interface TraversableNode {
    companion object {
        enum class TraverseDescendantsAction { SkipSubtreeAndContinueTraversal }
    }
}
