// Stand-in for Compose UI's FontWeight (see androidx/compose/runtime/Composition.kt).
package androidx.compose.ui.text.font

data class FontWeight(val weight: Int) {
    companion object {
        val SemiBold = FontWeight(600)
    }
}
