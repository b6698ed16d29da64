/*
 * Renders DeveloperSettingsView straight from a DeveloperSettingsState and records every event and
 * callback in events. ready holds a loaded cache size of "12 MB" and no pending action. Tests copy
 * it to switch on the loader, the cache work or the colour picker. The three callbacks passed by
 * show stand for the elements entry, the push history entry and back, and they are recorded as
 * strings next to the DeveloperSettingsEvent values.
 */
package io.element.android.features.preferences.impl.developer

import android.widget.ProgressBar
import androidx.activity.compose.setContent
import io.element.android.features.Screen
import io.element.android.libraries.architecture.AsyncAction
import io.element.android.libraries.architecture.AsyncData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeveloperSettingsViewTest {
    private val screen = Screen()
    private val events = mutableListOf<Any>()
    /**
     * The two false flags are the ones later copies set by name as showLoader and showColorPicker.
     */
    private val ready = DeveloperSettingsState("0.2.1", AsyncData.Success("12 MB"), AsyncAction.Uninitialized, false, false) { events += it }

    private fun show(state: DeveloperSettingsState) = screen.activity.setContent {
        DeveloperSettingsView(state, { events += "elements" }, { events += "push history" }, { events += "back" })
    }

    @Test
    fun entriesSendTheirActions() {
        show(ready)
        assertEquals(
            listOf("Developer options", "Developer", "Elements", "Rust SDK", "0.2.1", "Color Picker", "Clear cache", "12 MB", "Notifications", "Push history"),
            screen.texts(),
        )
        // The version and cache-size rows are only labels, so only these four entries are tapped,
        // in this order.
        listOf("Elements", "Color Picker", "Clear cache", "Push history").forEach { screen.tap(screen.text(it)) }
        screen.back()
        // The recorded order matches the tap order, and the system back press adds "back" at the
        // end.
        assertEquals(
            listOf("elements", DeveloperSettingsEvent.ShowColorPickerChanged(true), DeveloperSettingsEvent.ClearCache, "push history", "back"),
            events,
        )
    }

    // While the loader is shown neither back leaves; the cache size gives way to a spinner while it is
    // computed or cleared.
    @Test
    fun loaderHoldsBackAndCacheWorkShowsASpinner() {
        show(ready.copy(showLoader = true, clearCacheAction = AsyncAction.Loading))
        assertFalse("12 MB" in screen.texts())
        // Two spinners are expected: one from the loader, and one that takes the place of the
        // cache size while clearing is Loading.
        assertTrue(screen.views().filterIsInstance<ProgressBar>().size == 2)
        screen.back()
        screen.tap(screen.described("Back"))
        assertEquals(emptyList<Any>(), events)
        // The activity is still open, so the system back press was held rather than passed on.
        assertFalse(screen.activity.isFinishing)
        show(ready.copy(cacheSize = AsyncData.Loading))
        // Without the loader, a cache size that is still Loading leaves exactly one spinner.
        assertEquals(1, screen.views().filterIsInstance<ProgressBar>().size)
    }

    @Test
    fun colorPickerSendsThePickedColourAndBackDismissesIt() {
        show(ready.copy(showColorPicker = true))
        // The picker lists colours by hex text, and a tap sends that ARGB value as an Int.
        screen.tap(screen.text("#FF3370FF"))
        // Back closes the picker by sending ShowColorPickerChanged(false) rather than leaving the
        // screen.
        screen.back()
        assertEquals(
            listOf(DeveloperSettingsEvent.UpdateCustomColor(0xFF3370FF.toInt()), DeveloperSettingsEvent.ShowColorPickerChanged(false)),
            events,
        )
    }
}
