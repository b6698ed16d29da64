// Stand-in for Compose UI's semantics (see androidx/compose/runtime/Composition.kt): the content description
// set in a semantics block is the node's; custom actions and the disabled mark have no view to go to.
package androidx.compose.ui.semantics

import androidx.compose.runtime.Node
import androidx.compose.ui.Modifier
import androidx.compose.ui.then

class SemanticsPropertyReceiver internal constructor(internal val node: Node) {
    internal var actions: List<CustomAccessibilityAction> = emptyList()
    internal val values = LinkedHashMap<SemanticsPropertyKey<*>, Any?>()

    operator fun <T> set(key: SemanticsPropertyKey<T>, value: T) {
        values[key] = value
    }
}

class CustomAccessibilityAction(val label: String, val action: () -> Boolean)

fun Modifier.clearAndSetSemantics(properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    then { SemanticsPropertyReceiver(it).properties() }

var SemanticsPropertyReceiver.contentDescription: String
    get() = node.contentDescription.orEmpty()
    set(value) {
        node.contentDescription = value
    }

var SemanticsPropertyReceiver.customActions: List<CustomAccessibilityAction>
    get() = actions
    set(value) {
        actions = value
    }

fun SemanticsPropertyReceiver.disabled() {}
