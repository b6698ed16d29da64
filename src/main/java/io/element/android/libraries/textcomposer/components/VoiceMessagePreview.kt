/*
 * Draws a recorded voice message's preview as one row, spaced 8 dp apart, holding a play-or-pause
 * button and a time text. isPlaying chooses both the button's action and its icon, so the two
 * always match.
 */
package io.element.android.libraries.textcomposer.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.vireowork.vireo.R
import kotlinx.collections.immutable.ImmutableList

/**
 * The preview of a recorded voice message in the composer: play or pause (while [isInteractive]) and the
 * time, as m:ss, of [time] milliseconds.
 */
fun VoiceMessagePreview(
    isInteractive: Boolean,
    isPlaying: Boolean,
    showCursor: Boolean,
    waveform: ImmutableList<Float>,
    time: Long,
    onPlayClick: () -> Unit,
    onPauseClick: () -> Unit,
    onSeek: (Float) -> Unit,
    modifier: Modifier,
    playbackProgress: Float,
    composer: GapComposer,
    changed: Int,
) = Row(modifier, Arrangement.spacedBy(8.dp)) {
    // While playing, a tap pauses; otherwise it plays. With isInteractive false the button is
    // disabled and neither callback fires.
    IconButton(if (isPlaying) onPauseClick else onPlayClick, enabled = isInteractive) {
        Icon(
            ImageVector.vectorResource(if (isPlaying) R.drawable.ic_compound_pause_solid else R.drawable.ic_compound_play_solid),
            stringResource(if (isPlaying) R.string.a11y_pause else R.string.a11y_play),
        )
    }
    // Minutes are whole 60000 ms spans and seconds are the remainder, padded to two digits: 125500
    // ms gives 2:05.
    Text("%d:%02d".format(time / 60000, time / 1000 % 60))
}
