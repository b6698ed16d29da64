/*
 * Builds the room timeline's state on each present call. A counter is bumped by every emission of
 * the client changes combined with the send queues, so each change rereads the timeline. The
 * events become day separators and rows with sender names, followed by this room's queued
 * messages. Voice messages share one media player, keyed by raw event id, plus a remembered set of
 * ids whose playback threw. Transcriptions come from a cache or the transcriber, and each fresh
 * result goes to the cache. The view sends reveal, play, seek and transcribe requests back through
 * TimelineState's lambdas.
 */
package io.element.android.features.messages.impl.timeline

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import io.element.android.features.messages.impl.timeline.model.event.TimelineItemVoiceContent
import io.element.android.features.messages.impl.timeline.model.virtual.TimelineItemDaySeparatorModel
import io.element.android.features.messages.impl.timeline.model.virtual.TimelineItemLoadingIndicatorModel
import io.element.android.features.messages.impl.timeline.protection.ProtectionState
import io.element.android.features.messages.impl.timeline.protection.TimelineProtectionEvents
import io.element.android.features.messages.impl.timeline.protection.TimelineProtectionState
import io.element.android.features.messages.impl.voicemessages.transcription.VoiceMessageTranscriber
import io.element.android.features.messages.impl.voicemessages.transcription.VoiceTranscriptionCache
import io.element.android.features.messages.impl.voicemessages.transcription.VoiceTranscriptionState
import io.element.android.libraries.matrix.api.core.EventId
import io.element.android.libraries.matrix.api.media.MediaSource
import io.element.android.libraries.matrix.api.timeline.Timeline
import io.element.android.libraries.matrix.impl.room.JoinedRustRoom
import io.element.android.libraries.mediaplayer.api.MediaPlayer
import io.element.android.libraries.voiceplayer.api.VoiceMessageEvent
import io.element.android.libraries.voiceplayer.api.VoiceMessageState
import java.io.File
import java.net.URI
import java.text.DateFormat
import java.util.Date
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import org.gallarel.rustcomponents.sdk.MessageType
import org.gallarel.rustcomponents.sdk.TimelineEvent

/** An event of the timeline, with its sender's name. */
data class TimelineEventRow(val event: TimelineEvent, val senderName: String) {
    /**
     * Wraps the raw id string. The failed set and the transcription map key on the raw string,
     * while protection and focus compare this wrapped form.
     */
    val eventId get() = EventId(event.eventId)

    /** A voice message's content; null for other messages. */
    val voice get() = (event.content as? MessageType.Audio)?.let {
        // The URL is later turned into a local file path for playback, and the length comes from
        // the event's duration in milliseconds, 0 when absent. For example, 65000 becomes 65
        // seconds.
        TimelineItemVoiceContent(MediaSource(it.content.source.url), "audio/ogg", (event.duration ?: 0).milliseconds)
    }
}

/**
 * What the timeline shows: its [items] (day separators, the loading indicator, events and the room's messages still
 * in its send queue), whose media shows, each voice message's player and transcription; [transcribe] asks for one.
 */
class TimelineState(
    val items: List<Any>,
    val focusedEventId: EventId?,
    val protectionState: TimelineProtectionState,
    val voiceState: (TimelineEventRow) -> VoiceMessageState,
    val transcriptions: Map<String, VoiceTranscriptionState>,
    val transcribe: (TimelineEventRow) -> Unit,
)

/** The room's timeline, read again on each change of the homeserver or of the send queues. */
class TimelinePresenter(
    private val room: JoinedRustRoom,
    private val focusedEventId: EventId?,
    private val mediaPlayer: MediaPlayer,
    private val transcriber: VoiceMessageTranscriber,
    private val cache: VoiceTranscriptionCache,
) {
    /**
     * Runs in composition, so the remembered states below survive recomposition, and reading them
     * here makes any later change to them recompose and call present again.
     */
    fun present(): TimelineState {
        // A count of changes seen. Its value matters only as 0, which keeps the loading indicator;
        // every increment recomposes and rereads the timeline.
        val loads = remember { mutableStateOf(0) }
        // Ids of events whose hidden media the user chose to show.
        val shown = remember { mutableStateOf(emptySet<EventId>()) }
        // Raw ids of voice messages whose last play attempt threw. Their button shows Retry until
        // a later play succeeds.
        val failed = remember { mutableStateOf(emptySet<String>()) }
        // Transcription state per raw event id, filled from the cache at start and by transcribe.
        val transcriptions = remember { mutableStateOf(emptyMap<String, VoiceTranscriptionState>()) }
        val scope = rememberCoroutineScope()
        // combine emits only once both flows have emitted, then on every emission of either, and
        // each emission bumps the counter. Being keyed on Unit, the collection starts once and
        // lasts while present stays in the composition.
        LaunchedEffect(Unit) { combine(room.client.changes, room.localEchoes) { _, _ -> }.collect { loads.value++ } }
        LaunchedEffect(Unit) {
            // Loads cached results for the voice messages in the timeline at first composition, so
            // earlier transcriptions show without a request. Events that arrive later get theirs
            // only through transcribe.
            for (event in room.timeline().filter { it.content is MessageType.Audio }) {
                cached(EventId(event.eventId))?.let { transcriptions.value += event.eventId to it }
            }
        }
        // A single snapshot of the player, shared by every voice message's state below.
        val player = mediaPlayer.state.value
        // Keyed on isPlaying, so a change of it cancels this loop and starts a new effect. As a
        // result, update is called every 200 ms only while the player plays.
        LaunchedEffect(player.isPlaying) {
            while (player.isPlaying) {
                delay(200)
                mediaPlayer.update()
            }
        }
        // Until the first change arrives, there is no timeline to show, only a backward-loading
        // indicator stamped with the current time.
        val items = if (loads.value == 0) {
            listOf<Any>(TimelineItemLoadingIndicatorModel(Timeline.PaginationDirection.BACKWARDS, System.currentTimeMillis()))
        } else {
            buildList<Any> {
                // The previous event's date. A separator goes in whenever the date changes: events
                // on Monday, Monday and Tuesday give a separator, two events, a separator and an
                // event. A date that comes back after another one gets a second separator.
                var day: String? = null
                for (event in room.timeline()) {
                    // A FULL date in the default locale. Two timestamps share a separator only
                    // when they format to the same string.
                    val date = DateFormat.getDateInstance(DateFormat.FULL).format(Date(event.timestamp))
                    if (date != day) add(TimelineItemDaySeparatorModel(date))
                    day = date
                    // Each row takes its sender's display name from the server when the list is
                    // built.
                    add(TimelineEventRow(event, room.client.client.server.displayName(event.sender)))
                }
                // Queued messages follow all events. The queue holds echoes for every room, so
                // only this room's are kept.
                addAll(room.localEchoes.value.values.filter { it.roomId == room.roomId })
            }
        }
        // The protection handler adds a ShowContent event's id to shown, and listOfNotNull drops a
        // null id.
        return TimelineState(
            items,
            focusedEventId,
            TimelineProtectionState(ProtectionState.RenderOnly(shown.value)) { event ->
                if (event is TimelineProtectionEvents.ShowContent) shown.value += listOfNotNull(event.eventId)
            },
            voiceState = { row ->
                val current = player.mediaId == row.event.eventId
                val duration = if (current) player.duration else row.event.duration ?: 0
                val position = if (current) player.position else duration
                VoiceMessageState(
                    when {
                        // current means the player's media id equals this raw event id, the id
                        // PlayPause plays under. When current, duration and position come from the
                        // player. Otherwise position equals the event's duration, or 0, so an idle
                        // message shows its full length with progress 0. The time shows minutes
                        // and seconds without wrapping: 65000 ms gives 1:05, and 3725000 ms gives
                        // 62:05. Pause is checked before Retry.
                        current && player.isPlaying -> VoiceMessageState.ButtonType.Pause
                        // Retry shows when this message isn't playing and its last play threw;
                        // otherwise the button shows Play.
                        row.event.eventId in failed.value -> VoiceMessageState.ButtonType.Retry
                        else -> VoiceMessageState.ButtonType.Play
                    },
                    if (current && duration > 0) position.toFloat() / duration else 0f,
                    "%d:%02d".format(position / 60000, position / 1000 % 60),
                ) { event ->
                    when (event) {
                        // Pauses when this message is playing, and otherwise plays it, also when
                        // another message is current. Seek acts only on the current message,
                        // turning the fraction into milliseconds: 0.5 of 65000 gives 32500.
                        VoiceMessageEvent.PlayPause -> if (current && player.isPlaying) {
                            mediaPlayer.pause()
                        } else {
                            // Plays under the raw event id, using a local path built from the
                            // media URL. Any exception from building the path or from play marks
                            // the id failed, and a success clears it.
                            runCatching { mediaPlayer.play(row.event.eventId, File(URI(row.voice!!.mediaSource.url)).path) }
                                .onSuccess { failed.value -= row.event.eventId }
                                .onFailure { failed.value += row.event.eventId }
                        }
                        is VoiceMessageEvent.Seek -> if (current) mediaPlayer.seekTo((event.position * duration).toLong())
                    }
                }
            },
            transcriptions.value,
            transcribe = { row ->
                scope.launch {
                    // Shows the cached result at once when there is one, and Loading otherwise.
                    transcriptions.value += row.event.eventId to (cached(row.eventId) ?: VoiceTranscriptionState.Loading)
                    // A cached Success or Failure stops here, so this call does not retry a stored
                    // failure. Without a cached result the state is Loading and transcription goes
                    // on, even when a request for the same id is already running.
                    if (transcriptions.value[row.event.eventId] != VoiceTranscriptionState.Loading) return@launch
                    // Expects an audio row, whose voice content is non-null.
                    val result = transcriber.transcribe(row.voice!!)
                    // The whole result goes to the cache before the state changes, so a later
                    // cached lookup can find it.
                    cache.put(room.roomId, row.eventId, result)
                    transcriptions.value += row.event.eventId to result.fold({ VoiceTranscriptionState.Success(it) }, { VoiceTranscriptionState.Failure })
                }
            },
        )
    }

    /** The kept result of transcribing [eventId], if any. */
    private suspend fun cached(eventId: EventId): VoiceTranscriptionState? = cache.get(room.roomId, eventId)?.let { VoiceTranscriptionState.Success(it) }
        ?: VoiceTranscriptionState.Failure.takeIf { cache.hasFailure(room.roomId, eventId) }

    /**
     * The transcriber and cache are fixed per factory, while the room, focused event and player
     * are supplied on each create.
     */
    interface Factory {
        class Impl(private val transcriber: VoiceMessageTranscriber, private val cache: VoiceTranscriptionCache) {
            fun create(room: JoinedRustRoom, focusedEventId: EventId?, mediaPlayer: MediaPlayer) = TimelinePresenter(room, focusedEventId, mediaPlayer, transcriber, cache)
        }
    }
}
