package io.element.android.x

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Runs the app (README, "Start"): launches MainActivity, prints the screen as text, then replays the
 * actions given in the system property `actions`, separated by `;`: `type:<hint>=<text>` types into the
 * field with that hint, `click:<text>` clicks the view with that text (or the clickable view around it), `back` presses back. The screen is
 * printed after each action. Not a test: it asserts nothing.
 */
@RunWith(RobolectricTestRunner::class)
class Launcher {
    @Test
    fun run() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        print("start", activity.findViewById(android.R.id.content))
        for (action in System.getProperty("actions").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
            val root: View = activity.findViewById<View>(android.R.id.content)!!
            when {
                action == "back" -> @Suppress("DEPRECATION") activity.onBackPressed()
                action.startsWith("type:") -> {
                    val (hint, text) = action.removePrefix("type:").split('=', limit = 2)
                    views(root).filterIsInstance<EditText>().first { it.hint?.toString() == hint }.setText(text)
                }
                action.startsWith("click:") -> {
                    val label = action.removePrefix("click:")
                    views(root).filter { it is TextView && it.text.toString() == label || it.contentDescription?.toString() == label }
                        .firstNotNullOf { view -> generateSequence(view) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } }.performClick()
                }
                else -> error("unknown action: $action")
            }
            shadowOf(Looper.getMainLooper()).idle()
            print(action, activity.findViewById(android.R.id.content))
        }
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun print(title: String, root: View?) {
        println("== $title")
        val lines = if (root == null) emptyList() else views(root).filter { it.visibility == View.VISIBLE }.mapNotNull { view ->
            when (view) {
                is EditText -> "[field] hint: ${view.hint ?: ""} text: ${view.text}"
                is Button -> "[button${if (view.isEnabled) "" else ", disabled"}] ${view.text}"
                is TextView -> view.text.toString().takeIf { it.isNotEmpty() }
                is ImageView -> view.contentDescription?.let { "[image] $it" }
                is android.webkit.WebView -> "[web page] ${view.url}"
                else -> null
            }
        }
        if (lines.isEmpty()) println("(nothing shown)") else lines.forEach(::println)
    }
}
