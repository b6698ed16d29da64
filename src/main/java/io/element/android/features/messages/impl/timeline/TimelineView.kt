/*
 * Renders TimelineState as a lazy list, choosing by item type: day separators as text, the loading
 * indicator as a spinner, queued messages with a not-sent note on error, and events with their
 * sender and content. Images are drawn from their local file unless protection hides them. Voice
 * messages use the presenter's voiceState and transcription. A long press on an event row hands it
 * back through onLongClick.
 */
package io.element.android.features.messages.impl.timeline

import android.graphics.BitmapFactory
import android.widget.ImageView
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import com.vireowork.vireo.R
import io.element.android.appnav.loggedin.SendQueues
import io.element.android.features.home.impl.body
import io.element.android.features.messages.impl.timeline.components.event.TimelineItemVoiceView
import io.element.android.features.messages.impl.timeline.model.virtual.TimelineItemDaySeparatorModel
import io.element.android.features.messages.impl.timeline.model.virtual.TimelineItemLoadingIndicatorModel
import io.element.android.features.messages.impl.timeline.protection.TimelineProtectionEvents
import java.io.File
import java.net.URI
import org.gallarel.rustcomponents.sdk.MessageType

/** The timeline's items in order; a long press on an event gives it to [onLongClick]. */
fun TimelineView(state: TimelineState, onLongClick: (TimelineEventRow) -> Unit, modifier: Modifier = Modifier) = LazyColumn(modifier) {
    items(state.items) { item ->
        when (item) {
            is TimelineItemDaySeparatorModel -> Text(item.formattedDate)
            is TimelineItemLoadingIndicatorModel -> CircularProgressIndicator()
            is SendQueues.LocalEcho -> Column {
                // A queued message shows its body, plus a not-sent line when the queue reports an
                // error.
                Text(body(item.content))
                item.error?.let { Text(stringResource(R.string.screen_room_message_not_sent)) }
            }
            is TimelineEventRow -> Column(Modifier.combinedClickable(onClick = {}, onLongClick = { onLongClick(item) })) {
                Text(item.senderName)
                // Images and voice messages get their own views, and any other content shows as
                // text. A voice message is highlighted when it is the focused event, and it looks
                // up its transcription by raw event id.
                when (val content = item.event.content) {
                    is MessageType.Image -> if (state.protectionState.hideMediaContent(item.eventId)) {
                        // While protection hides the image, its caption stands in for it.
                        Text(content.content.body)
                        // Asks the presenter to show this event's media; the presenter adds the id
                        // to its shown set, which the next state passes to protection.
                        Button({ state.protectionState.eventSink(TimelineProtectionEvents.ShowContent(item.eventId)) }) { Text(stringResource(R.string.action_show)) }
                    } else {
                        AndroidView({
                            ImageView(it).apply {
                                // Decodes the image from the local file named by the URL. When
                                // decoding fails, BitmapFactory returns null and no image is
                                // shown.
                                setImageBitmap(BitmapFactory.decodeFile(File(URI(content.content.source.url)).path))
                                contentDescription = content.content.body
                            }
                        })
                    }
                    is MessageType.Audio -> TimelineItemVoiceView(
                        state.voiceState(item), item.voice!!, {}, { onLongClick(item) },
                        highlighted = item.eventId == state.focusedEventId, transcriptionState = state.transcriptions[item.event.eventId],
                    )
                    else -> Text(body(content))
                }
            }
        }
    }
}
