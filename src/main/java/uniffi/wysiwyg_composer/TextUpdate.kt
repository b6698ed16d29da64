/*
 * Represents text updates; Select carries a selection range in UTF-16 code units.
 */
package uniffi.wysiwyg_composer

sealed class TextUpdate {
    data class Select(
        val startUtf16Codeunit: UInt, 
        val endUtf16Codeunit: UInt
    ) : TextUpdate() {}
}
