// Stand-in for Compose UI's AnnotatedString (see androidx/compose/runtime/Composition.kt): a text and the
// styles laid over ranges of it.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color

/**
 * Builder shifts an appended AnnotatedString's style ranges by the length already built, so a 0–3
 * span after five characters becomes 5–8.
 */
data class SpanStyle(val color: Color)

class AnnotatedString(@JvmField val text: String, val spanStyles: List<Range<SpanStyle>> = emptyList()) {
    data class Range<T>(val item: T, val start: Int, val end: Int)

    class Builder {
        private val text = StringBuilder()
        private val spans = ArrayList<Range<SpanStyle>>()

        fun append(text: String) {
            this.text.append(text)
        }

        fun append(text: AnnotatedString) {
            val shift = this.text.length
            this.text.append(text.text)
            text.spanStyles.mapTo(spans) { it.copy(start = it.start + shift, end = it.end + shift) }
        }

        fun addStyle(style: SpanStyle, start: Int, end: Int) {
            spans += Range(style, start, end)
        }

        fun toAnnotatedString() = AnnotatedString(text.toString(), spans.toList())
    }

    override fun toString() = text
}

fun buildAnnotatedString(builder: AnnotatedString.Builder.() -> Unit): AnnotatedString =
    AnnotatedString.Builder().apply(builder).toAnnotatedString()
