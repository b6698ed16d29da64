package io.element.android.libraries.mediaplayer.api

import android.media.MediaPlayer as AndroidMediaPlayer
import androidx.compose.runtime.mutableStateOf

/**
 * The app's audio player, on Android's MediaPlayer: it holds one medium at a time; [state] tells which, whether it
 * plays, where it is and how long it lasts (ms).
 */
class MediaPlayer {
    data class State(val mediaId: String? = null, val isPlaying: Boolean = false, val position: Long = 0, val duration: Long = 0)

    private var player: AndroidMediaPlayer? = null
    val state = mutableStateOf(State())

    /** Plays [path] as [mediaId] from its start, or from where it was paused if it is the one held. */
    fun play(mediaId: String, path: String) {
        if (state.value.mediaId != mediaId) {
            release()
            player = AndroidMediaPlayer().apply {
                setDataSource(path)
                setOnCompletionListener { state.value = state.value.copy(isPlaying = false, position = 0) }
                setOnSeekCompleteListener { update() }
                prepare()
            }
            state.value = State(mediaId, duration = player!!.duration.toLong())
        }
        player!!.start()
        update()
    }

    fun pause() {
        player?.pause()
        update()
    }

    fun seekTo(position: Long) {
        player?.seekTo(position.toInt())
        update()
    }

    /** Stops and lets go of the medium held. */
    fun release() {
        player?.release()
        player = null
        state.value = State()
    }

    /** Reads the position again. */
    fun update() {
        val player = player ?: return
        state.value = state.value.copy(isPlaying = player.isPlaying, position = player.currentPosition.toLong())
    }
}
