/*
 * Calls the avatar row preview lists directly and checks the texts and background colour that each
 * preview draws. Each entry is cast to a (GapComposer, Int) function and called with
 * currentComposer. show returns its texts followed by the canvas colour in hex. The asserted
 * orders show the LTR preview listing the initials in order and the RTL previews reversing them,
 * with the day previews on white and the night one on black.
 */
package io.element.android.libraries.designsystem.components.avatar

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.currentComposer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AvatarRowPreviewsTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun views(view: View = activity.findViewById<View>(android.R.id.content)!!): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** The texts and the canvas colour that the preview at [index] of [list] shows. */
    @Suppress("UNCHECKED_CAST")
    private fun show(list: List<*>, index: Int): List<Any> {
        activity.setContent { (list[index] as (GapComposer, Int) -> Unit)(currentComposer, 0) }
        // The third view in depth-first order is taken as the canvas. Its background must be a
        // ColorDrawable, or the cast fails.
        val canvas = (views()[2].background as ColorDrawable).color
        // Opaque colours give eight lowercase hex digits, e.g. ffffffff for white.
        return views().filterIsInstance<TextView>().map { it.text.toString() } + Integer.toHexString(canvas)
    }

    @Test
    fun previewsShowTheRowInTheirDirectionOnTheirCanvas() {
        val day = AvatarRowPreviewDefaultGroupAvatarRowPreviewDayKt.AvatarRowPreviewDefaultGroupAvatarRowPreviewDay
        // The day list holds five previews, and index 4 is its last.
        assertEquals(5, day.size)
        assertEquals(listOf("A", "B", "@", "ffffffff"), show(day, 4))
        assertEquals(listOf("@", "B", "A", "ff000000"), show(AvatarRowRtlPreviewDefaultGroupAvatarRowRtlPreviewNight1Kt.AvatarRowRtlPreviewDefaultGroupAvatarRowRtlPreviewNight1, 0))
        assertEquals(listOf("@", "B", "A", "ffffffff"), show(AvatarRowLastOnTopRtlPreviewDefaultGroupAvatarRowLastOnTopRtlPreviewDayKt.AvatarRowLastOnTopRtlPreviewDefaultGroupAvatarRowLastOnTopRtlPreviewDay, 2))
    }
}
