/*
 * Wraps one string and serves it through several interfaces: construct always throws with it as
 * the message, handleEmoji matches text spans against it, the splitter strategy splits on it, and
 * the offset mapping adds one position per four characters.
 */
package kotlinx.coroutines.internal

import android.text.TextUtils
import androidx.compose.ui.text.input.OffsetMapping
import androidx.emoji2.text.EmojiProcessor
import androidx.emoji2.text.TypefaceEmojiRasterizer
import com.google.common.base.impl.Splitter
import com.google.common.base.impl.`Splitter$1`
import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor
import io.sentry.util.LazyEvaluator

// classId selects which of the merged behaviours toString and construct use
class Symbol(val symbol: String, val classId: Int): EmojiProcessor.EmojiProcessCallback, Splitter.Strategy, ObjectConstructor<Any>, OffsetMapping, LazyEvaluator.Evaluator<Any>{
    /**
     * Id 0 adds angle brackets and 7 returns the string bare; other ids, like 5 from the secondary
     * constructor, use the default toString.
     */
    override fun toString(): String = when (classId) {
        0 -> "<$symbol>"
        7 -> symbol
        else -> super.toString()
    }

    override fun construct(): Any {
        when (classId) {
            3 ->
                throw JsonIOException(symbol)
            else ->throw JsonIOException(symbol)
        }
    }

    override fun getResult(): Any = this

    override fun handleEmoji(
        charSequence: CharSequence?,
        offset: Int,
        end: Int,
        rasterizer: TypefaceEmojiRasterizer?
    ): Boolean {

        // On an exact span match, mCache keeps its two low bits and gains the 4 bit, and false is
        // returned.
        if (TextUtils.equals(charSequence!!.subSequence(offset, end), symbol)) {
            rasterizer!!.mCache = rasterizer.mCache and 3 or 4
            return false
        }
        return true
    }

    override fun iterator(splitter: Splitter, toSplit: CharSequence): Iterator<String> =
        `Splitter$1`(splitter, toSplit, symbol, 1)

    override fun originalToTransformed(offset: Int): Int {
        return when {
            offset == 0 -> 0
            // For an 8-character symbol, offset 8 maps to 9 instead of 10.
            offset % 4 == 0 && offset == symbol.length -> (offset / 4) + offset - 1
            else -> offset + (offset / 4)
        }
    }

    override fun transformedToOriginal(offset: Int): Int {
        // Drops one position per five, so 6 maps back to 5.
        return offset - (offset / 5)
    }

    override fun evaluate(): Any = symbol

    constructor(symbol: String) : this(symbol, 5)
}
