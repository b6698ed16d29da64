// Stand-in for Compose's OffsetMapping (see androidx/compose/runtime/Composition.kt): maps cursor offsets
// between a text and its transformed form, both ways.
package androidx.compose.ui.text.input

interface OffsetMapping {
    fun originalToTransformed(offset: Int): Int

    fun transformedToOriginal(offset: Int): Int
}
