// Stand-in for Compose UI's TextOverflow (see androidx/compose/runtime/Composition.kt).
package androidx.compose.ui.text.style

@JvmInline
value class TextOverflow private constructor(private val value: Int) {
    companion object {
        val Clip = TextOverflow(1)
        val Ellipsis = TextOverflow(2)
    }
}
