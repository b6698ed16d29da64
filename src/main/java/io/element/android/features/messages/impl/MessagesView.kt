/*
 * Lays out the room screen and drives the per-message action sheet. A row handed back by the
 * timeline's callback becomes the target. While a target is set, a sheet keyed on that row offers
 * Transcribe for voice rows, and any choice or dismissal clears the target. Choosing Transcribe
 * finds the row again among the timeline's current items by event id and asks the timeline to
 * transcribe it.
 */
package io.element.android.features.messages.impl

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.SheetState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import io.element.android.features.messages.impl.actionlist.ActionListState
import io.element.android.features.messages.impl.actionlist.TimelineItemAction
import io.element.android.features.messages.impl.messagecomposer.MessageComposerView
import io.element.android.features.messages.impl.timeline.TimelineEventRow
import io.element.android.features.messages.impl.timeline.TimelineView
import io.element.android.features.messages.impl.timeline.model.TimelineItem
import io.element.android.features.messages.impl.topbars.MessagesViewTopBar
import io.element.android.features.space.impl.root.SpaceViewKtLambda14
import kotlinx.collections.immutable.persistentListOf

/** The room: its top bar, its timeline, its composer, and the action sheet of the message long pressed. */
fun MessagesView(state: MessagesState, onBackClick: () -> Unit, modifier: Modifier = Modifier) = Column(modifier) {
    // Holds the row whose actions are shown. It is null when no sheet is open, and remember keeps
    // it across recompositions.
    val target = remember { mutableStateOf<TimelineEventRow?>(null) }
    val scope = rememberCoroutineScope()
    // The top bar gets the room's name, kind, member count and avatar. Back goes to onBackClick,
    // and the actions slot is empty.
    MessagesViewTopBar(
        state.roomName, state.isDm, state.memberCount, state.avatar, false, persistentListOf(), null, object : SharedHistoryIcon {}, null,
        onBackClick = onBackClick, actions = {},
    )
    // The timeline reports a chosen row through this lambda, which makes that row the sheet's
    // target.
    TimelineView(state.timeline, { target.value = it })
    MessageComposerView(state.composer)
    // With no target, the column ends here and none of the sheet is composed.
    val row = target.value ?: return@Column
    // key(row) gives each target its own remembered sheet state and callbacks, so switching to
    // another row starts a fresh sheet.
    key(row) {
        val sheet = remember { SheetState() }
        val close = { _: Any? -> target.value = null }
        // Clears the target first, then matches the event by id against the current rows. first
        // throws NoSuchElementException if that event is no longer among them, and the cast throws
        // if the event is not a TimelineItem.Event.
        val onAction = { action: Any?, event: Any? ->
            target.value = null
            val picked = state.timeline.items.filterIsInstance<TimelineEventRow>().first { it.event.eventId == (event as TimelineItem.Event).eventId }
            if (action == TimelineItemAction.Transcribe) state.timeline.transcribe(picked)
        }
        // Only rows with a voice part get Transcribe. For a text-only row the list is empty, so no
        // action can be chosen.
        val actions = if (row.voice != null) listOf(TimelineItemAction.Transcribe) else emptyList()
        // The sheet's content is composed only while its state reports it as visible.
        if (sheet.isVisible) {
            // Apart from onAction, every callback passed here only clears the target, which closes
            // the sheet on the next recomposition.
            SpaceViewKtLambda14(ActionListState(emptyList(), actions), TimelineItem.Event(row.event.eventId), sheet, scope, onAction, { _: Any?, _: Any? -> target.value = null }, close, close, 1)
                .invoke(null, currentComposer, 0)
        }
    }
}
