package io.element.android.x

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import messagesearch.MessageSearchServer
import org.gallarel.rustcomponents.sdk.HomeServer
import org.gallarel.rustcomponents.sdk.MessageType
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import servers.BugReportServer
import servers.ReleaseServer
import java.io.File
import java.net.URI
import java.time.Duration
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import org.robolectric.shadows.util.DataSource

/**
 * Runs the app (README, "Start"): launches MainActivity, prints the screen as text, then replays the
 * actions given in the system property `actions`, separated by `;`: `type:<hint>=<text>` types the text into the
 * field with that hint a character at a time, `click:<text>` clicks the view with that text (or the clickable view
 * around it), `longpress:<text>` long presses it (a disabled one is left alone), `back` presses back, `wait:<ms>` lets
 * that much time pass, `slide:<description or index>=<fraction>` sets a slider (0 to 1). The screen is printed after
 * each action, once it has stood still for half a second. Not a test: it asserts nothing. `crash` makes the app die
 * of an uncaught exception (its handler records it) and starts it again. `-Drelease=<file>` starts the release stand-in
 * serving that file; the bug-report stand-in always runs.
 */
@RunWith(RobolectricTestRunner::class)
class Launcher {
    @Test
    fun run() {
        // Robolectric's MediaPlayer plays what it is told the length of: each voice message of the data file.
        for (event in HomeServer.get().rooms.values.flatMap { it.timeline() }) {
            val voice = event.content as? MessageType.Audio ?: continue
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(File(URI(voice.content.source.url)).path), MediaInfo(event.duration!!.toInt(), 0))
        }
        System.getProperty("release")?.let { System.setProperty("vireo.release.url", ReleaseServer(File(it)).url) }
        System.setProperty("vireo.bugreport.url", BugReportServer().url)
        System.setProperty(MessageSearchServer.URL_PROPERTY, MessageSearchServer.start(HomeServer.get()).url)
        var controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        var activity = controller.get()
        settle(activity)
        print("start", activity.findViewById(android.R.id.content))
        for (action in System.getProperty("actions").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
            val root: View = activity.findViewById<View>(android.R.id.content)!!
            var title = action
            when {
                action == "back" -> @Suppress("DEPRECATION") activity.onBackPressed()
                action == "crash" -> {
                    Thread { error("crash asked for by the launcher") }.apply { start(); join() }
                    controller.pause().stop().destroy()
                    controller = Robolectric.buildActivity(MainActivity::class.java).setup()
                    activity = controller.get()
                }
                action.startsWith("type:") -> {
                    val (hint, text) = action.removePrefix("type:").split('=', limit = 2)
                    // A character at a time, as a keyboard enters it, the app running for about 100 ms after each.
                    for (length in 1..text.length) {
                        views(root).filterIsInstance<EditText>().first { it.hint?.toString() == hint }.setText(text.take(length))
                        runFor(100)
                    }
                }
                action.startsWith("click:") || action.startsWith("longpress:") -> {
                    val long = action.startsWith("longpress:")
                    val label = action.substringAfter(':')
                    val target = views(root).filter { it is TextView && it.text.toString() == label || it.contentDescription?.toString() == label }
                        .firstNotNullOf { view -> generateSequence(view) { it.parent as? View }.firstOrNull { if (long) it.isLongClickable else it.hasOnClickListeners() } }
                    when {
                        !target.isEnabled -> title = "$action ($label is disabled: nothing happens)"
                        long -> target.performLongClick()
                        else -> target.performClick()
                    }
                }
                action.startsWith("wait:") -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(action.removePrefix("wait:").toLong()))
                action.startsWith("slide:") -> {
                    val (label, fraction) = action.removePrefix("slide:").split('=', limit = 2)
                    val sliders = views(root).filterIsInstance<SeekBar>()
                    val slider = sliders.firstOrNull { it.contentDescription?.toString() == label } ?: sliders[label.toInt()]
                    slider.progress = (fraction.toFloat() * slider.max).toInt()
                }
                else -> error("unknown action: $action")
            }
            settle(activity)
            print(title, activity.findViewById(android.R.id.content))
        }
    }

    /** Runs the main looper until the screen has stood still for half a second (10 s at most). */
    private fun settle(activity: android.app.Activity) {
        val end = System.currentTimeMillis() + 10_000
        var shown: List<String>? = null
        var since = System.currentTimeMillis()
        do {
            runFor(20)
            val now = lines(activity.findViewById(android.R.id.content))
            if (now != shown) {
                shown = now
                since = System.currentTimeMillis()
            }
        } while (System.currentTimeMillis() - since < 500 && System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lets the app run for [millis] ms: the main looper runs what comes to it meanwhile. */
    private fun runFor(millis: Long) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun print(title: String, root: View?) {
        println("== $title")
        val lines = lines(root)
        if (lines.isEmpty()) println("(nothing shown)") else lines.forEach(::println)
    }

    private fun lines(root: View?): List<String> =
        if (root == null) emptyList() else views(root).filter { it.visibility == View.VISIBLE }.mapNotNull { view ->
            when (view) {
                is EditText -> "[field] hint: ${view.hint ?: ""} text: ${view.text}"
                is Button -> "[button${if (view.isEnabled) "" else ", disabled"}] ${view.text}"
                is SeekBar -> "[slider${if (view.isEnabled) "" else ", disabled"}] ${view.progress * 100 / view.max}%"
                is TextView -> view.text.toString().takeIf { it.isNotEmpty() }
                is ImageView -> view.contentDescription?.let { "[image${if ((view.parent as? View)?.isEnabled == false) ", disabled" else ""}] $it" }
                is android.webkit.WebView -> "[web page] ${view.url}"
                else -> null
            }
        }
}
