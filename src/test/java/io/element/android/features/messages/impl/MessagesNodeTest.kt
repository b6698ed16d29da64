/*
 * Drives the room screen through real Android views. openGarden signs in as Alice and opens
 * "Garden club", and the tests then tap, type and read texts from the view tree. garden reads the
 * same room straight from the SDK client, so a test can check what a send put on the timeline. A
 * MediaInfo of 4000 ms is registered for the voice note so ShadowMediaPlayer can play it. await
 * polls for work done off the main thread, and the server is stopped after each test.
 */
package io.element.android.features.messages.impl

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import io.element.android.features.messages.impl.voicemessages.transcription.VoiceTranscriptionCache
import io.element.android.libraries.matrix.api.core.EventId
import io.element.android.libraries.matrix.api.core.RoomId
import io.element.android.libraries.preferences.impl.store.DefaultPreferencesDataStoreFactory
import io.element.android.x.MainActivity
import java.io.File
import java.net.URI
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.gallarel.rustcomponents.sdk.Client
import org.gallarel.rustcomponents.sdk.HomeServer
import org.gallarel.rustcomponents.sdk.Session
import org.gallarel.rustcomponents.sdk.MessageType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import org.robolectric.shadows.util.DataSource

/** The room screen as the app opens it from the home: Alice signs in and opens "Garden club". */
@RunWith(RobolectricTestRunner::class)
class MessagesNodeTest {
    private lateinit var root: View
    /**
     * A new Client is built on every access, so each read returns the room's current timeline.
     */
    private val garden get() = Client(Session("@alice:vireo.local", "", "", "")).getRoom("!garden:vireo.local")!!

    private fun openGarden() {
        val data = HomeServer.get().dataFile.absoluteFile
        // The voice note is found next to the server's data file. MediaInfo(4000, 0) gives it a
        // 4000 ms duration with no preparation delay, which is why the timeline shows "0:04".
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(File(data.parentFile, "media/voice-note.ogg").path), MediaInfo(4000, 0))
        root = Robolectric.buildActivity(MainActivity::class.java).setup().get().findViewById<View>(android.R.id.content)!!
        tap(text("Sign in manually"))
        type("Username", "alice")
        type("Password", "wonderland")
        tap(text("Continue"))
        tap(text("Garden club"))
    }

    @After
    fun stop() = HomeServer.stop()

    private fun views(view: View = root): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts() = views().filter { it is TextView && it !is EditText }.map { (it as TextView).text.toString() }

    private fun text(text: String) = views().first { it is TextView && it.text.toString() == text }

    private fun described(description: String) = views().first { it.contentDescription == description }

    private fun tap(view: View) {
        // Climbs from the view through its parents to the first one with a click listener, because
        // the text or icon often sits inside a clickable container. Throws if no such view exists.
        generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        idle()
    }

    private fun type(hint: String, text: String) {
        // single requires exactly one field with that hint.
        views().filterIsInstance<EditText>().single { it.hint == hint }.setText(text)
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Waits for work off the main thread (the transcription cache, the transcriber) to show. */
    private fun await(condition: () -> Boolean) {
        // Up to 200 rounds of idling, checking and a 10 ms sleep, about two seconds plus idle
        // time. Fails with the texts on screen at that point.
        repeat(200) {
            idle()
            if (condition()) return
            Thread.sleep(10)
        }
        fail("not shown: ${texts()}")
    }

    @Test
    fun theRoomShowsItsEventsWithADaySeparatorBeforeEachNewDayAndShowsAHiddenImageOnRequest() {
        openGarden()
        // Everything before the room title is dropped and "Back" is put in front. A day separator
        // precedes each new day's events, the image stays hidden behind "Show", and the voice
        // message shows its 4000 ms length as "0:04".
        assertEquals(
            listOf(
                "Back", "Garden club", "2 members",
                "Monday, December 8, 2025", "Bob", "The roses are out in the east bed", "Alice", "Lovely, I will bring the shears on Saturday",
                "Tuesday, December 9, 2025", "Bob", "roses.png", "Show", "Bob", "0:04",
            ),
            listOf("Back") + texts().drop(texts().indexOf("Garden club")),
        )
        tap(text("Show"))
        // After Show, the image view has a drawable and the Show button is gone.
        assertTrue((described("roses.png") as ImageView).drawable != null)
        assertFalse("Show" in texts())
        tap(described("Back"))
        assertTrue("Chats" in texts())
    }

    @Test
    fun sendingATextAddsItToTheTimelineThroughTheSendQueueAndSendIsOffForAnEmptyField() {
        openGarden()
        // The Send icon's enabled state is read from its parent, which is turned off while the
        // field is empty.
        assertFalse((described("Send").parent as View).isEnabled)
        type("Message", "Hello garden")
        tap(described("Send"))
        assertEquals(listOf("Alice", "Hello garden"), texts().takeLast(2))
        // The last timeline event read back from the SDK carries the typed body, and the field is
        // cleared after sending.
        assertEquals("Hello garden", (garden.timeline().last().content as MessageType.Text).content.body)
        assertEquals("", views().filterIsInstance<EditText>().single().text.toString())
        assertFalse((described("Send").parent as View).isEnabled)
    }

    @Test
    fun aVoiceMessagePlaysPausesAndSeeksOnTheMediaPlayer() {
        openGarden()
        tap(described("Play"))
        // 1500 ms of playback shows as "0:01", counted in whole seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        tap(described("Pause"))
        assertEquals("0:01", texts().last())
        // Setting the seek bar to 750 gives "0:03", which matches 750 thousandths of the 4000 ms
        // note, or 3000 ms.
        views().filterIsInstance<SeekBar>().single().progress = 750
        idle()
        assertEquals("0:03", texts().last())
        tap(described("Play"))
        assertTrue(views().any { it.contentDescription == "Pause" })
    }

    @Test
    fun transcribingFromTheActionSheetShowsLoadingThenTheFailureAndKeepsIt() {
        openGarden()
        // A long press on the voice message opens its action sheet.
        described("Voice message: Play").performLongClick()
        idle()
        tap(text("Transcribe"))
        assertFalse("Cancel" in texts())
        // Transcription fails here, so the failure text stays on screen and is stored in the cache
        // for event $g4.
        await { "Transcription failed" in texts() }
        val cache = VoiceTranscriptionCache(DefaultPreferencesDataStoreFactory(RuntimeEnvironment.getApplication()))
        assertTrue(runBlocking { cache.hasFailure(RoomId(garden.id), EventId("\$g4")) })
    }

    @Test
    fun aCachedTranscriptShowsWithoutANewCall() {
        val cache = VoiceTranscriptionCache(DefaultPreferencesDataStoreFactory(RuntimeEnvironment.getApplication()))
        // Seeding the cache before the room opens lets the transcript appear from the cache.
        runBlocking { cache.put(RoomId("!garden:vireo.local"), EventId("\$g4"), Result.success("Bring the shears")) }
        openGarden()
        await { "Bring the shears" in texts() }
        described("Voice message: Play").performLongClick()
        idle()
        tap(text("Transcribe"))
        // The sleep gives background work time to act. The last text is still the cached
        // transcript.
        Thread.sleep(100)
        idle()
        assertEquals("Bring the shears", texts().last())
    }

    @Test
    fun recordingThenSendingAddsAVoiceMessage() {
        openGarden()
        // Starting a recording shows a 0:00 timer. The first Send stops it and shows a preview
        // with Delete, and the second Send posts it.
        tap(described("Record voice message"))
        assertTrue("0:00" in texts())
        tap(text("Send"))
        assertTrue(views().any { it.contentDescription == "Delete" })
        tap(described("Send"))
        val sent = garden.timeline().last()
        assertEquals("@alice:vireo.local", sent.sender)
        // The sent audio's source URL is a file URI that exists on disk.
        assertTrue(File(URI((sent.content as MessageType.Audio).content.source.url)).exists())
        // Two voice messages are now shown: the room's earlier one and the new recording.
        assertEquals(2, views().count { it.contentDescription == "Voice message: Play" })
    }
}
