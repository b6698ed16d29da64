// Stand-in for Compose UI's TextAlign (see androidx/compose/runtime/Composition.kt).
package androidx.compose.ui.text.style

@JvmInline
value class TextAlign private constructor(private val value: Int) {
    companion object {
        val Center = TextAlign(3)
    }
}
