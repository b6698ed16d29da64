/*
 * Drives the whole app through AppDriver. Each test starts signed in, with the settings screen
 * open, and then enters the developer options. The tests cover the cache size and its clearing,
 * the element preview browser, and the push history list, which is fed directly through the app
 * graph's push history service.
 */
package io.element.android.features.preferences.impl.developer

import io.element.android.x.AppDriver
import io.element.android.x.ElementXApplication
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeveloperOptionsTest {
    /**
     * Runs at construction, so every test starts from the settings screen, reached by tapping the
     * account entry.
     */
    private val app = AppDriver().apply {
        signIn()
        click("Alice")
        click("Settings")
    }

    @Test
    fun `Clear cache in the developer options empties the cache folder and shows its new size`() {
        val cache = app.activity.cacheDir
        // 2000 bytes placed in a nested media folder are expected to show as "2.0 kB", so files
        // below the top level are counted.
        File(cache, "media").apply { mkdirs() }.resolve("a.bin").writeBytes(ByteArray(2000))
        app.click("Developer options")
        assertTrue(app.texts().containsAll(listOf("Rust SDK", "0.1.0-stand-in", "2.0 kB")))
        app.click("Clear cache")
        // The cache dir must list nothing afterwards, so clearing also removes the media folder
        // itself, not only the file inside it.
        assertEquals(emptyList<File>(), cache.listFiles()!!.toList())
        // The size text is the text that directly follows the Clear cache label.
        assertEquals("0 B", app.texts()[app.texts().indexOf("Clear cache") + 1])
    }

    @Test
    fun `Elements opens the preview browser, which lists and shows an avatar row`() {
        app.click("Developer options")
        app.click("Elements")
        assertEquals(listOf("Avatar rows", "Blurhash"), app.texts())
        app.click("Avatar rows")
        app.click("AvatarRow Rtl Day 1")
        assertEquals(listOf("AvatarRow Rtl Day 1", "@", "B", "A"), app.texts())
    }

    @Test
    fun `Push history lists the pushes kept in the push database, newest first, and back returns`() {
        val history = (app.activity.application as ElementXApplication).appGraph.pushHistoryService()
        app.click("Developer options")
        app.click("Push history")
        assertTrue("No push received yet" in app.texts())
        app.back()
        // The pushes are recorded while the screen is closed, and reopening it must show both.
        history.onPushReceived("UnifiedPush", "\$e1", "!garden:localhost", null)
        history.onPushReceived("Firebase", "\$e2", "!choir:localhost", "Resolved")
        app.click("Push history")
        val texts = app.texts()
        // Only rows that start with a room id begin with "!". The newer push comes first, and a
        // null status adds no third line to its row.
        assertEquals(listOf("!choir:localhost\n\$e2\nResolved", "!garden:localhost\n\$e1"), texts.filter { it.startsWith("!") })
        // The provider name ends that push's meta text, after a middle dot.
        assertTrue(texts.first { "Firebase" in it }.endsWith(" · Firebase"))
        app.back()
        assertTrue("Clear cache" in app.texts())
    }
}
