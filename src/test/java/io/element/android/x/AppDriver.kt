package io.element.android.x

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.gallarel.rustcomponents.sdk.HomeServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Drives MainActivity as a person does (as the Launcher does), from a freshly started homeserver stand-in. */
class AppDriver {
    init {
        HomeServer.stop()
    }

    val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    fun views(view: View = activity.findViewById<View>(android.R.id.content)!!): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    fun texts(): List<String> = views().filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotEmpty() }

    fun type(hint: String, text: String) = idle { views().filterIsInstance<EditText>().first { it.hint?.toString() == hint }.setText(text) }

    /** Clicks the first view with [label] as its text or content description, or the clickable view around it. */
    fun click(label: String) = idle {
        views().filter { it is TextView && it.text.toString() == label || it.contentDescription?.toString() == label }
            .firstNotNullOf { view -> generateSequence(view) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } }.performClick()
    }

    @Suppress("DEPRECATION")
    fun back() = idle { activity.onBackPressed() }

    fun signIn(user: String = "alice", password: String = "wonderland") {
        click("Sign in manually")
        type("Username", user)
        type("Password", password)
        click("Continue")
    }

    /** Runs [action], then what it posted to the main looper. */
    fun idle(action: () -> Unit) {
        action()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
