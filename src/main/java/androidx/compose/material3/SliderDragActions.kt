/*
 * Small suspend helpers that each act only on their argument or receiver and share no state with
 * one another. Some fire an end-of-gesture action, set a flag or lower a counter. Others move
 * child entries to DESTROYED, log a stop, build a list or close a timeline.
 */
package androidx.compose.material3

import androidx.lifecycle.Lifecycle
import coil3.ComponentRegistry
import com.bumble.appyx.core.children.ChildEntry
import com.freeletics.flowredux.dsl.FlowReduxStateMachine
import io.element.android.features.announcement.api.Announcement
import io.element.android.features.announcement.impl.store.AnnouncementStatus
import io.element.android.libraries.matrix.api.sync.SyncState
import io.element.android.libraries.mediaviewer.impl.datasource.TimelineMediaGalleryDataSource
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber

internal suspend fun SliderState.endGesture() {
    gestureEndAction.invoke()
}
internal suspend fun markDragged(flag: Ref.BooleanRef) {
    flag.element = true
}
internal suspend fun ComponentRegistry.Builder.destroyMappers() {
    @Suppress("UNCHECKED_CAST")
    for ((_, entry) in (mappers as StateFlow<Map<*, ChildEntry<*>>>).value) {
        setState(entry, Lifecycle.State.DESTROYED)
    }
}
internal suspend fun FlowReduxStateMachine<*, *>.decrementActiveFlows() {
    activeFlowCounter.delegate.decrementAndGet()
}
internal suspend fun stopSyncOrchestrator() {
    Timber.tag("SyncOrchestrator").d("has been stopped")
}
internal suspend fun currentSyncState(state: SyncState): SyncState = state
/**
 * Gives a one-item list only for Show; any other status gives an empty list.
 */
internal suspend fun announcementsFor(status: AnnouncementStatus): List<Announcement> = buildList {
    if (status == AnnouncementStatus.Show) {
        add(Announcement.NewNotificationSound)
    }
}
internal suspend fun closeMediaTimeline(source: TimelineMediaGalleryDataSource) {
    // With no timeline, nothing is logged or closed.
    source.timeline?.let { timeline ->
        Timber.d("Timeline media gallery data source flow completed for room ${source.room.roomId.value}, closing timeline")
        timeline.close()
    }
}
