/*
 * Exercises the crash prompt end to end. A thread dies of an uncaught exception, and the next
 * MainActivity start shows a prompt. Its "Yes" answer opens a bug-report form whose Send posts to
 * a local BugReportServer, while "No" just dismisses it. The server's URL reaches the app through
 * the vireo.bugreport.url system property, set before any activity starts. The After method clears
 * that property and closes the server, so reports from one test never reach the next.
 */
package io.element.android.x

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import servers.BugReportServer

@RunWith(RobolectricTestRunner::class)
class CrashReportTest {
    /**
     * The property is set when the test instance is constructed, and JUnit constructs one per test
     * method, so every test starts with its own server and an empty report list.
     */
    private val server = BugReportServer().also { System.setProperty("vireo.bugreport.url", it.url) }
    private val prompt = "Vireo stopped the last time it ran. Would you like to send a bug report?"

    @After
    fun stop() {
        System.clearProperty("vireo.bugreport.url")
        server.close()
    }

    /** The app dies of an uncaught exception: the application's handler hears of it. */
    private fun crash() = Thread { error("boom") }.apply { start(); join() }

    /**
     * Each call builds a new activity through the whole lifecycle, which is how the tests observe
     * "the next start".
     */
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun MainActivity.views() = views(findViewById<View>(android.R.id.content)!!)

    private fun MainActivity.texts() = views().filterIsInstance<TextView>().map { it.text.toString() }

    private fun MainActivity.click(label: String) {
        // single fails if no button or more than one button carries the label; idle then runs what
        // the click posted to the main looper.
        views().filterIsInstance<Button>().single { it.text == label }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `a recorded crash shows the prompt at the next start, whose report button opens the bug report that Send delivers`() {
        // Before any crash, a start shows no prompt, so the prompt seen after crash() comes from
        // the recorded crash.
        assertFalse(prompt in start().texts())
        crash()
        val activity = start()
        assertTrue(prompt in activity.texts())
        activity.click("Yes")
        // The form shows its title, the description field (still unfilled) and the Send button, in
        // that order.
        assertEquals(listOf("Report a problem", "", "Send"), activity.texts())
        activity.views().filterIsInstance<EditText>().single { it.hint == "Describe the problem" }.setText("Sending fails")
        activity.click("Send")
        // The report is not delivered by the time the click returns. The loop therefore polls for
        // up to 5 s, sleeping 20 ms and draining the looper each round. If the thank-you text
        // never appears, the assertions below fail rather than the loop.
        val end = System.currentTimeMillis() + 5000
        while ("Thank you, the report was sent" !in activity.texts() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // single also asserts that exactly one report arrived.
        assertEquals(listOf("Sending fails", "1"), server.reports.map { listOf(it["text"], it["version"]) }.single())
        // The crash field begins with the toString form of the exception thrown in crash(): class
        // name, colon, message.
        assertTrue(server.reports.single()["crash"]!!.startsWith("java.lang.IllegalStateException: boom"))
        @Suppress("DEPRECATION") activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Welcome", activity.texts().first())
        // Once the report is sent, the recorded crash no longer shows: a fresh start has no
        // prompt.
        assertFalse(prompt in start().texts())
    }

    @Test
    fun `the prompt's other button closes it, and the next start shows no prompt`() {
        crash()
        val activity = start()
        activity.click("No")
        assertFalse(prompt in activity.texts())
        assertEquals("Welcome", activity.texts().first())
        // Declining also clears the record, so no later start prompts again, and no report is
        // sent.
        assertFalse(prompt in start().texts())
        assertTrue(server.reports.isEmpty())
    }
}
