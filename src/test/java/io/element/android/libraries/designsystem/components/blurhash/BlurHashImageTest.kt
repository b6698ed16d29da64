/*
 * Renders the blurhash image with a hash and a description and checks the ImageView placeholder it
 * produces. The image sits two FrameLayouts down from the content root. The test expects its
 * content description and a ColorDrawable background holding a fixed ARGB value.
 */
package io.element.android.libraries.designsystem.components.blurhash

import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.layout.ContentScale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BlurHashImageTest {
    @Test
    fun placeholderShowsTheHashAverageColourWithItsDescription() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { `BlurHashImageKt$$ExternalSyntheticLambda0`("LEHV6nWB2yk8pyo0adR*.7kCMdnj", "Photo", ContentScale.Crop, 0, 0)(currentComposer, 0) }
        // Any change to the nesting above the ImageView breaks these casts.
        val image = (activity.findViewById<FrameLayout>(android.R.id.content)!!.getChildAt(0) as FrameLayout).getChildAt(0) as ImageView
        assertEquals("Photo", image.contentDescription)
        // ColorDrawable.color is a signed Int, so the ARGB literal, which is a Long, is converted
        // with toInt() before comparing.
        assertEquals(0xFF979695.toInt(), (image.background as ColorDrawable).color)
    }
}
