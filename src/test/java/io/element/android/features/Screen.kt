package io.element.android.features

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** An activity showing a composition, read and used as a person would: by texts and descriptions. */
class Screen {
    val activity: ComponentActivity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    fun views(view: View = activity.findViewById<View>(android.R.id.content)!!): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** The texts shown, fields left out. */
    fun texts() = views().filter { it is TextView && it !is EditText }.map { (it as TextView).text.toString() }

    fun text(text: String): View = views().single { it is TextView && it.text.toString() == text }

    fun described(description: String): View = views().first { it.contentDescription == description }

    /** Taps what takes taps at [view] (the view or the nearest ancestor with a click listener). */
    fun tap(view: View) {
        generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        idle()
    }

    fun type(text: String) {
        views().filterIsInstance<EditText>().single().setText(text)
        idle()
    }

    fun back() {
        activity.onBackPressed()
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
