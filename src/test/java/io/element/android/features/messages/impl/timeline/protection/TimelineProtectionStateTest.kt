/*
 * Checks that hideMediaContent hides nothing under RenderAll, even for a null event id, while
 * RenderOnly hides every event outside its set and also a null id.
 */
package io.element.android.features.messages.impl.timeline.protection

import io.element.android.libraries.matrix.api.core.EventId
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TimelineProtectionStateTest {
    @Test
    fun `RenderAll shows every media, RenderOnly shows only the events it lists`() {
        assertFalse(TimelineProtectionState(ProtectionState.RenderAll) {}.hideMediaContent(null))
        // The trailing lambda is the event sink, and nothing here calls it.
        val state = TimelineProtectionState(ProtectionState.RenderOnly(setOf(EventId("\$a")))) {}
        assertFalse(state.hideMediaContent(EventId("\$a")))
        assertTrue(state.hideMediaContent(EventId("\$b")))
        assertTrue(state.hideMediaContent(null))
    }
}
