/*
 * Runs the real MainActivity under Robolectric against a local ReleaseServer and checks whether
 * the update overlay appears over the start screen. Each test writes the release JSON into a temp
 * file, varying only buildNumber and forceUpdate, and then builds the activity. Because the answer
 * comes in asynchronously, settle keeps idling the main looper until the expected text shows up.
 * texts flattens the whole view tree into strings and marks buttons, so one list shows both the
 * start screen and the overlay.
 */
package io.element.android.x.update

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import io.element.android.x.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import servers.ReleaseServer
import java.io.File

// The app's own build is the manifest's versionCode, 1.
@RunWith(RobolectricTestRunner::class)
class ClientVersionUpdateCheckTest {
    /**
     * The server is built from this file, and each test rewrites it before the activity starts;
     * deleteOnExit removes it when the JVM ends.
     */
    private val file = File.createTempFile("release", ".json").apply { deleteOnExit() }
    /**
     * Set in a field initializer, so the property holds the url before any test builds the
     * activity; JUnit makes a new instance per test, so each test has its own server and file.
     */
    private val server = ReleaseServer(file).also { System.setProperty("vireo.release.url", it.url) }

    @After
    fun stop() {
        // Cleared before the close, so no later test can pick up the url of a server that is
        // already shut.
        System.clearProperty("vireo.release.url")
        server.close()
    }

    private fun start(buildNumber: Long, forceUpdate: Boolean): MainActivity {
        // Only buildNumber and forceUpdate vary; minBuildNumber stays 1 and the other fields stay
        // fixed, so every test reads the same notes and download address.
        file.writeText("""{"versionName":"2.0","buildNumber":$buildNumber,"minBuildNumber":1,"releaseNotes":"Faster start","downloadUrl":"http://127.0.0.1/v.apk","forceUpdate":$forceUpdate}""")
        // setup() takes the activity through create, start and resume, so any check it launches on
        // start is already running when this returns.
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * Depth-first, parent before children, so views added later in the tree, such as the overlay,
     * come after the start screen's views.
     */
    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Button is a TextView, so filterIsInstance keeps buttons; the "[button] " prefix tells them
     * apart from labels that have the same text.
     */
    private fun MainActivity.texts() = views(findViewById<View>(android.R.id.content)!!).filterIsInstance<TextView>().map { (if (it is Button) "[button] " else "") + it.text }

    /** Idles the main looper until [condition] holds, while the release server's answer comes in. */
    private fun settle(millis: Long = 5000, condition: () -> Boolean) {
        // Polls every 20 ms until the deadline and gives up without failing, so a missing overlay
        // shows up in the assertion that follows.
        val end = System.currentTimeMillis() + millis
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun MainActivity.click(label: String) {
        // single throws if no button, or more than one, carries the label; the idle afterwards
        // lets the click's state change reach the views before the next assertion.
        views(findViewById<View>(android.R.id.content)!!).filterIsInstance<Button>().single { it.text == label }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `a newer release shows the overlay with its notes over the start screen, back keeps it and Later closes it`() {
        val activity = start(buildNumber = 2, forceUpdate = false)
        settle { "Update available" in activity.texts() }
        // takeLast(6) because the overlay's views come last in tree order, after the start
        // screen's.
        assertEquals(listOf("Update available", "V2.0", "Release notes", "Faster start", "[button] Later", "[button] Download"), activity.texts().takeLast(6))
        assertTrue("Welcome" in activity.texts())
        // Back is pressed while the optional overlay is showing, and the next line shows the
        // overlay is still there.
        @Suppress("DEPRECATION") activity.onBackPressed()
        assertTrue("Update available" in activity.texts())
        activity.click("Later")
        // After Later, the start screen's title is the first text again.
        assertEquals("Welcome", activity.texts().first())
        assertFalse("Update available" in activity.texts())
    }

    @Test
    fun `a forced release offers Download only, which opens its download address in the browser`() {
        val activity = start(buildNumber = 2, forceUpdate = true)
        settle { "Update required" in activity.texts() }
        // dropWhile skips the start screen's texts up to the overlay title, so only the overlay's
        // buttons are counted.
        assertEquals(listOf("[button] Download"), activity.texts().dropWhile { it != "Update required" }.filter { it.startsWith("[button]") })
        activity.click("Download")
        // The shadow records the intent the click started, without launching anything.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "http://127.0.0.1/v.apk", opened.action to opened.dataString)
        assertTrue("Update required" in activity.texts())
    }

    @Test
    fun `a release no newer than the app's build shows nothing`() {
        val activity = start(buildNumber = 1, forceUpdate = false)
        // Shows the server does serve this release, so the missing overlay comes from the build
        // comparison (1 against 1) and not from a failed fetch.
        assertEquals(1, fetchClientVersionUpdate()!!.buildNumber)
        // The condition is never true, so this just idles for 500 ms to give the check time to
        // finish.
        settle(500) { false }
        assertEquals("Welcome", activity.texts().first())
        assertFalse("Update available" in activity.texts())
    }
}
