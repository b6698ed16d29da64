// Stand-in for Compose UI's semantics properties in their compiled form (see androidx/compose/runtime/Composition.kt):
// a node's role and its click action with a label; the action runs when the node is clicked.
package androidx.compose.ui.semantics

object SemanticsPropertiesKt {
    /** The role as its compiled Int (0 is Button); the stand-in's views take no role. */
    @JvmStatic
    fun setRole_kuIjeqM(receiver: SemanticsPropertyReceiver, role: Int) {}

    @JvmStatic
    fun onClick(receiver: SemanticsPropertyReceiver, label: String?, action: () -> Boolean) {
        receiver.node.contentDescription = receiver.node.contentDescription ?: label
        receiver.node.onClick = { action() }
    }
}
