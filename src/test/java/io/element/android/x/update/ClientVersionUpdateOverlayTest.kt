/*
 * Renders ClientVersionUpdateOverlay with setContent in a bare ComponentActivity and checks it
 * through the Android views that result: TextView texts, Button clicks and ImageView drawables.
 * Every action the overlay reports is appended to actions, so each test can compare the exact
 * sequence. The forced variant comes from copy(forceUpdate = true) on one optional update. The
 * last test hosts the overlay behind remembered state to check that it recomposes in place and how
 * the back key is handled.
 */
package io.element.android.x.update

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ClientVersionUpdateOverlayTest {
    /**
     * Its version shows as "V2.3.1" and its notes as "Fixes sending"; forceUpdate is false here.
     */
    private val optional = ClientVersionUpdate("2.3.1", 231, 200, "Fixes sending", "https://example.org/a.apk", false)
    private val actions = mutableListOf<ClientVersionUpdateAction>()
    /**
     * A new activity is created for each test instance, so content set by one test never carries
     * over to another.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Defaults to the activity's content root, so calls without an argument walk everything on
     * screen.
     */
    private fun views(view: View = activity.findViewById<View>(android.R.id.content)!!): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /**
     * Button labels come through without any marker, so the expected lists below mix titles and
     * button texts in view order.
     */
    private fun texts() = views().filterIsInstance<TextView>().map { it.text.toString() }

    private fun click(label: String) {
        views().filterIsInstance<Button>().single { it.text == label }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun forcedUpdateOffersDownloadOnlyAndKeepsBack() {
        activity.setContent { ClientVersionUpdateOverlay(optional.copy(forceUpdate = true)) { actions += it } }
        // A forced update changes the title to "Update required" and drops the Later button.
        assertEquals(listOf("Update required", "V2.3.1", "Release notes", "Fixes sending", "Download"), texts())
        // Counts only ImageViews that actually hold a drawable.
        assertEquals(2, views().filterIsInstance<ImageView>().count { it.drawable != null })
        click("Download")
        // Back while the forced overlay shows neither adds an action nor finishes the activity.
        activity.onBackPressed()
        assertEquals(listOf(ClientVersionUpdateAction.Download), actions)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun optionalUpdateOffersLaterAndDownload() {
        activity.setContent { ClientVersionUpdateOverlay(optional) { actions += it } }
        // The optional update keeps the same texts, with "Update available" as the title and Later
        // placed before Download.
        assertEquals(listOf("Update available", "V2.3.1", "Release notes", "Fixes sending", "Later", "Download"), texts())
        click("Later")
        click("Download")
        assertEquals(listOf(ClientVersionUpdateAction.Later, ClientVersionUpdateAction.Download), actions)
    }

    // The rules screens rest on: a state write composes again and the views follow; remember keeps the
    // state and the release notes' TextView across passes; back goes to the overlay only while it is shown.
    @Test
    fun stateWritesRecomposeAndBackLeavesWithTheOverlay() {
        // Captures the state created inside the composition.
        lateinit var shown: MutableState<ClientVersionUpdate?>
        activity.setContent {
            // remember keeps this one state object across passes, so writes from the callback
            // trigger recomposition and don't start over.
            shown = remember { mutableStateOf(optional) }
            // A null value removes the overlay; Download swaps in new notes and Later clears the
            // value.
            shown.value?.let { update ->
                ClientVersionUpdateOverlay(update) { shown.value = if (it == ClientVersionUpdateAction.Download) update.copy(releaseNotes = "Faster start") else null }
            }
        }
        // This instance is kept so the test can check that a recompose updates it in place.
        val notes = views().filterIsInstance<TextView>().single { it.text == "Fixes sending" }
        click("Download")
        // assertSame shows that the same TextView now carries the new notes, not a replacement
        // view.
        assertSame(notes, views().filterIsInstance<TextView>().single { it.text == "Faster start" })
        // Back while the overlay is shown goes to the overlay, so the activity keeps running.
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        click("Later")
        // With the value null, nothing is composed and no text is left.
        assertEquals(emptyList<String>(), texts())
        // With the overlay gone, back falls through to the activity, which then finishes.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
