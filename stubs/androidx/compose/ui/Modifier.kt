// Stand-in for Compose UI's Modifier (see androidx/compose/runtime/Composition.kt). The stand-in does no
// layout: size, padding and scroll modifiers return the chain as it is; a modifier that shows (such as a
// background) sets it on the node it is given to.
package androidx.compose.ui

import androidx.compose.runtime.Node

interface Modifier {
    /** Sets what this chain shows on [node]. */
    fun applyTo(node: Node) {}

    companion object : Modifier
}

/** The chain of [outer] followed by a modifier that does [apply] to its node. */
internal fun Modifier.then(apply: (Node) -> Unit): Modifier {
    val outer = this
    return object : Modifier {
        override fun applyTo(node: Node) {
            outer.applyTo(node)
            apply(node)
        }
    }
}
