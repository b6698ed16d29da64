// Stand-in for the rich-text editor library's HTML-to-spans parser (served only as an AAR): the kinds of
// span that carry formatting, and taking them off a text.
package io.element.android.wysiwyg.utils

import android.text.Editable
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan

object HtmlToSpansParser {
    val spans = listOf(StyleSpan::class.java, UnderlineSpan::class.java, StrikethroughSpan::class.java)

    fun removeFormattingSpans(text: Editable) {
        for (kind in spans) text.getSpans(0, text.length, kind).forEach(text::removeSpan)
    }
}
