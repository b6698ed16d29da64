// Stand-in for Compose UI's Painter (see androidx/compose/runtime/Composition.kt): a drawable resource.
package androidx.compose.ui.graphics.painter

open class Painter internal constructor(internal val resId: Int)
