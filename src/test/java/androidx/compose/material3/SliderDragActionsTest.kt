/*
 * Runs three separate checks, each inside runBlocking: which announcements each AnnouncementStatus
 * yields, how closeMediaTimeline treats a data source with and without a timeline, and what
 * destroyMappers leaves in a ComponentRegistry.Builder's states.
 */
package androidx.compose.material3

import androidx.lifecycle.Lifecycle
import coil3.ComponentRegistry
import com.bumble.appyx.core.children.ChildEntry
import io.element.android.features.announcement.api.Announcement
import io.element.android.features.announcement.impl.store.AnnouncementStatus
import io.element.android.libraries.matrix.api.core.RoomId
import io.element.android.libraries.matrix.api.room.BaseRoom
import io.element.android.libraries.matrix.api.timeline.Timeline
import io.element.android.libraries.mediaviewer.impl.datasource.TimelineMediaGalleryDataSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Under Robolectric: closing a media timeline logs through android.util.Log.
@RunWith(RobolectricTestRunner::class)
class SliderDragActionsTest {
    @Test
    fun onlyTheShowStatusAnnouncesTheNewSound() = runBlocking {
        // Show produces exactly one announcement, the new notification sound.
        assertEquals(listOf(Announcement.NewNotificationSound), announcementsFor(AnnouncementStatus.Show))
        assertEquals(emptyList<Announcement>(), announcementsFor(AnnouncementStatus.Shown))
    }

    // An open timeline is closed once; without one nothing happens.
    @Test
    fun closingTheMediaTimelineClosesOnlyAnOpenOne() = runBlocking {
        // Incremented only by the fake timeline's close, so it counts real close calls.
        var closed = 0
        val source = TimelineMediaGalleryDataSource(BaseRoom(RoomId("!r:s")))
        // No timeline is set yet, so this call must neither throw nor count.
        closeMediaTimeline(source)
        source.timeline = object : Timeline {
            override fun close() {
                closed++
            }
        }
        closeMediaTimeline(source)
        // 1 means the first call closed nothing and the second closed the timeline once.
        assertEquals(1, closed)
    }

    @Test
    fun destroyingMappersMovesEveryChildToDestroyed() = runBlocking {
        val builder = ComponentRegistry.Builder()
        val entries = listOf(ChildEntry("a"), ChildEntry("b"))
        // Each entry is stored under its own key, "a" and "b".
        builder.mappers = MutableStateFlow(entries.associateBy { it.key })
        builder.destroyMappers()
        // Both entries, not just the first, must end in DESTROYED.
        assertEquals(entries.associateWith { Lifecycle.State.DESTROYED }, builder.states)
    }
}
