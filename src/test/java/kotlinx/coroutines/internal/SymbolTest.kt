/*
 * Exercises the kotlinx.coroutines.internal.Symbol on the classpath under Robolectric. A coroutine
 * awaiting a CompletableDeferred has to work with it. Beyond that, each constructor form and
 * method is checked on its own: toString for the one- and two-argument forms, offset mapping in
 * both directions, splitting, an emoji match that updates a rasterizer's cache, and construct
 * failing with a JsonIOException.
 */
package kotlinx.coroutines.internal

import androidx.emoji2.text.TypefaceEmojiRasterizer
import com.google.common.base.impl.Splitter
import com.google.gson.JsonIOException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SymbolTest {
    @Test
    fun `coroutines run on the app's Symbol, whose one-argument form keeps the default toString`() = runBlocking {
        val gate = CompletableDeferred<String>()
        // The async body suspends on the gate until the next line completes it, which needs
        // working coroutine machinery.
        val result = async { gate.await() + "!" }
        gate.complete("done")
        assertEquals("done!", result.await())
        // With a second argument of 0, toString wraps the text in angle brackets; with 7 it
        // returns the plain text.
        assertEquals("<a>", Symbol("a", 0).toString())
        assertEquals("a", Symbol("a", 7).toString())
        // The one-argument form falls back to Object's default toString, class name plus hash.
        assertTrue(Symbol("a").toString().startsWith("kotlinx.coroutines.internal.Symbol@"))
    }

    @Test
    fun `offsets map one in five both ways, and a symbol as long as the offset maps one short`() {
        assertEquals(0, Symbol("abc", 2).originalToTransformed(0))
        assertEquals(10, Symbol("abc", 2).originalToTransformed(8))
        // With offset 8, "abc" maps to 10 but the eight-character symbol maps to 9, one short.
        assertEquals(9, Symbol("abcdefgh", 2).originalToTransformed(8))
        assertEquals(7, Symbol("abc", 2).originalToTransformed(6))
        // Going back, 10 maps to 8, the reverse of the "abc" case above.
        assertEquals(8, Symbol("abc", 2).transformedToOriginal(10))
    }

    @Test
    fun `a symbol splits on itself, stops an emoji search at its match and fails construction with its text`() {
        // The symbol's text "," is the separator, so "a,b,c" yields three pieces.
        assertEquals(listOf("a", "b", "c"), Symbol(",", 1).iterator(Splitter(), "a,b,c").asSequence().toList())
        val rasterizer = TypefaceEmojiRasterizer().apply { mCache = 0b1011 }
        // The text at 3..5 is ":(", not ":)", so the result is true and the cache bits stay
        // 0b1011.
        assertTrue(Symbol(":)", 4).handleEmoji("hi :(", 3, 5, rasterizer))
        assertEquals(0b1011, rasterizer.mCache)
        assertFalse(Symbol(":)", 4).handleEmoji("hi :)", 3, 5, rasterizer))
        // A match returns false and changes the cache from 0b1011 to 0b0111.
        assertEquals(0b0111, rasterizer.mCache)
        // The JsonIOException message is the symbol's own text.
        assertEquals("no constructor", runCatching { Symbol("no constructor", 3).construct() }.exceptionOrNull()?.let { (it as JsonIOException).message })
    }
}
