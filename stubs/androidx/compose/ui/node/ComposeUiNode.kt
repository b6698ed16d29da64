// Stand-in for Compose UI's ComposeUiNode setters (see androidx/compose/runtime/Composition.kt): of what a
// compiled layout call sets, only the modifier shows on the node; measuring and keys have no view here.
package androidx.compose.ui.node

import androidx.compose.runtime.Node
import androidx.compose.ui.Modifier

object ComposeUiNode {
    val Constructor: () -> Any? = {}
    val SetMeasurePolicy: Node.(Any?) -> Unit = {}
    val SetResolvedCompositionLocals: Node.(Any?) -> Unit = {}
    val SetCompositeKeyHash: Node.(Int) -> Unit = {}
    val ApplyOnDeactivatedNodeAssertion: Node.() -> Unit = {}
    val SetModifier: Node.(Modifier) -> Unit = { it.applyTo(this) }
}
