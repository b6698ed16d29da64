// Stand-in for Compose UI's graphics layer scope (see androidx/compose/runtime/Composition.kt): the
// transform a graphicsLayer block sets; the stand-in draws no layers.
package androidx.compose.ui.graphics

class ReusableGraphicsLayerScope(val density: Float) {
    var translationX = 0f
    var alpha = 1f
}
