// Stand-in for Compose UI's ImageVector (see androidx/compose/runtime/Composition.kt): a drawable resource.
package androidx.compose.ui.graphics.vector

class ImageVector internal constructor(internal val resId: Int) {
    companion object
}
