/*
 * Exercises the several constructors of OkHttpCall$1, each of which yields a different object. One
 * forwards OkHttp responses and failures to a Retrofit Callback, using a body converter. Another
 * accumulates text, one answers type-constructor equality from axioms, one builds an Instant parse
 * error, and one wraps a LayerPropertyCompiler with fixed scales and bitmap ids. Shared helpers
 * build minimal OkHttp responses, identity-equal TypeConstructor proxies and a Call proxy that
 * answers null to every method.
 */
package retrofit2

import android.graphics.Bitmap
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import java.io.IOException
import java.net.InetAddress
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.maplibre.compose.expressions.ast.BitmapLiteral
import org.maplibre.compose.expressions.ast.Expression
import org.maplibre.compose.expressions.ast.FloatLiteral
import org.maplibre.compose.layers.LayerPropertyCompiler
import org.maplibre.compose.style.StyleNode
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OkHttpCall1Test {
    /**
     * Records each callback as a string, in order, so one list shows the whole sequence across
     * both adapters.
     */
    private class Seen : Callback<Any?> {
        val events = ArrayList<String>()

        override fun onResponse(call: OkHttpCall<Any?>, response: Response<Any?>) {
            events += "response ${response.body}"
        }

        override fun onFailure(call: OkHttpCall<Any?>, t: Throwable) {
            events += "failure ${t.message}"
        }
    }

    /**
     * A minimal okhttp3.Response with just the fields the builder requires, for the given status
     * and body.
     */
    private fun raw(code: Int, body: String) =
        okhttp3.Response.Builder()
            .request(Request.Builder().url("http://" + InetAddress.getLoopbackAddress().hostAddress + "/").build())
            .protocol(Protocol.HTTP_1_1)
            .code(code)
            .message("m")
            .body(body.toResponseBody())
            .build()

    @Test
    fun retrofitCallbackGetsTheParsedResponseOrTheFailure() {
        val seen = Seen()
        // The converter reads the body as a string, so a 200 with "hi" reaches onResponse as "hi".
        val ok = `OkHttpCall$1`(OkHttpCall<Any?> { it.string() }, seen)
        ok.onResponse(noCall, raw(200, "hi"))
        ok.onFailure(noCall, IOException("offline"))
        // A converter that throws turns a 200 into onFailure carrying the exception's message.
        val broken = `OkHttpCall$1`(OkHttpCall<Any?> { throw IllegalStateException("bad body") }, seen)
        broken.onResponse(noCall, raw(200, "x"))
        // One shared Seen shows both adapters' events in the order the calls were made.
        assertEquals(listOf("response hi", "failure offline", "failure bad body"), seen.events)
    }

    @Test
    fun accumulatorKeepsOneStringThenBuildsAndResets() {
        // The no-argument constructor gives the text accumulator.
        val text = `OkHttpCall$1`()
        assertFalse(text.hasData())
        text.append("a")
        text.append("b")
        // A Char appends just like a String.
        text.append('c')
        assertEquals("abc", text.toString())
        // Reading value does not end the text: "d" is still appended after it.
        assertEquals("abc", text.value())
        text.append("d")
        assertEquals("abcd", text.value())
        text.reset()
        // reset empties it, and hasData and value agree on that.
        assertFalse(text.hasData())
        assertEquals("", text.value())
    }

    @Test
    fun axiomsMakeTypeConstructorsEqualBothWays() {
        // Three proxies, each equal only to itself.
        val (a, b, c) = List(3) { constructor() }
        // The only axiom is a to b, and the fallback equality always answers false.
        val context = `OkHttpCall$1`(hashMapOf(a to b), KotlinTypeChecker.TypeConstructorEquality { _, _ -> false })
        assertTrue(context.areEqualTypeConstructors(a, b))
        // The axiom holds in both directions even though the map has only a to b.
        assertTrue(context.areEqualTypeConstructors(b, a))
        // c equals itself even though the fallback says false.
        assertTrue(context.areEqualTypeConstructors(c, c))
        assertFalse(context.areEqualTypeConstructors(a, c))
    }

    @Test
    @OptIn(kotlin.time.ExperimentalTime::class)
    fun instantParseFailureNamesTheErrorAndCutsTheInput() {
        // The 20-character timestamp is padded with '0' to 80 characters, longer than the 64 the
        // message keeps.
        val input = "2024-13-01T00:00:00Z".padEnd(80, '0')
        try {
            `OkHttpCall$1`("Expected digit", input).toInstant()
            fail()
        } catch (e: IllegalArgumentException) {
            // The message names the error and quotes only the first 64 characters of the input.
            assertEquals("Expected digit when parsing an Instant from \"" + input.take(64) + '"', e.message)
        }
    }

    @Test
    fun textScaleKeepsOneUnitAndImagesKeepTheirIds() {
        // Both scales are null and the other members are fixed values.
        val compiler = object : LayerPropertyCompiler {
            override val emScale: Expression? = null
            override val spScale: Expression? = null
            override val styleNode = StyleNode(null, null)
            override val density = Density(1f)
            override val layoutDirection = LayoutDirection.Ltr
        }
        val scales = `OkHttpCall$1`(compiler)
        assertEquals(FloatLiteral(1f), scales.emScale)
        // A second read of emScale gives the same literal 1.
        assertEquals(FloatLiteral(1f), scales.emScale)
        try {
            // Once emScale has been read, reading spScale throws.
            scales.spScale
            fail()
        } catch (e: IllegalStateException) {
            assertEquals("mixing SP and EM units is not supported in most expressions", e.message)
        }
        val bitmap = BitmapLiteral(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        val id = scales.resolveBitmap(bitmap)
        // The same BitmapLiteral resolves to the same id again; a bitmap of a different size gets
        // a different id.
        assertEquals(id, scales.resolveBitmap(bitmap))
        assertFalse(id == scales.resolveBitmap(BitmapLiteral(Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888))))
    }

    /**
     * Proxies compare by identity and hash by identity hash; every other method returns
     * "constructor".
     */
    private fun constructor(): TypeConstructor =
        java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TypeConstructor::class.java)) { proxy, m, args ->
            when (m.name) {
                "equals" -> proxy === args!![0]
                "hashCode" -> System.identityHashCode(proxy)
                else -> "constructor"
            }
        } as TypeConstructor

    /**
     * Every method of this Call answers null; the adapters only receive it as an argument.
     */
    private val noCall = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(okhttp3.Call::class.java)) { _, _, _ -> null } as okhttp3.Call
}
