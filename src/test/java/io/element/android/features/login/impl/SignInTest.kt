/*
 * Signs in through MainActivity's real view tree under Robolectric against the HomeServer. It
 * checks that the right password reaches a home listing the joined rooms and spaces, that a
 * restarted app opens there again, and that a wrong password stays on the password screen. views
 * walks the tree depth-first from the content root, and texts keeps the visible TextViews except
 * editable fields. signIn clicks through the manual sign-in flow and idles the main looper after
 * each step so the next lookup sees the updated screen. The server is stopped after every test.
 */
package io.element.android.features.login.impl

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import io.element.android.x.ElementXApplication
import io.element.android.x.MainActivity
import org.gallarel.rustcomponents.sdk.HomeServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @After
    fun stopServer() = HomeServer.stop()

    /**
     * Pre-order traversal, so texts come back in layout order, parent before children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun Activity.root(): View = findViewById<View>(android.R.id.content)!!

    private fun Activity.texts() = views(root()).filterIsInstance<TextView>().filter { it !is EditText }.map { it.text.toString() }

    private fun Activity.signIn(password: String) {
        // The lookups use first, which throws if the expected button or field is not present.
        views(root()).first { it is Button && it.text == "Sign in manually" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val fields = views(root()).filterIsInstance<EditText>()
        fields.first { it.hint == "Username" }.setText("alice")
        fields.first { it.hint == "Password" }.setText(password)
        shadowOf(Looper.getMainLooper()).idle()
        views(root()).first { it is Button && it.text == "Continue" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `signing in with the right password reaches the home with the data file's joined rooms and spaces, and a restart starts there`() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity.get().signIn("wonderland")
        val home = activity.get().texts()
        assertTrue(home.containsAll(listOf("Garden club", "Voice message", "Bob", "Are the shears sharp enough for the roses?", "Elm street", "Choir")))
        // The message is shown only if the assertion fails. The data file holds this room, but
        // Alice has not joined it.
        assertFalse("a room that Alice has not joined", "Saturday market" in home)

        // The restart destroys the activity, stops the server and runs the application's onCreate
        // again. The new activity lists the rooms without a new sign-in, so the session has to
        // come back from storage.
        activity.pause().stop().destroy()
        HomeServer.stop()
        (RuntimeEnvironment.getApplication() as ElementXApplication).onCreate()
        val restarted = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(restarted.texts().containsAll(listOf("Garden club", "Elm street")))
    }

    @Test
    fun `a wrong password shows the error and stays on the password screen, and Continue waits for both fields`() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.signIn("roses")
        assertEquals(listOf("Sign in to your account", "Incorrect username and/or password", "Continue"), activity.texts())
        // Emptying the password and idling disables Continue, because it needs both fields filled.
        views(activity.root()).filterIsInstance<EditText>().first { it.hint == "Password" }.setText("")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(views(activity.root()).first { it is Button && it.text == "Continue" }.isEnabled)
    }
}
