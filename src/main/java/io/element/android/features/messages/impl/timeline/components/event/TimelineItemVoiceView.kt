/*
 * Renders a voice message as a compact row holding a playback control, a seek slider with a
 * hand-drawn track and a time label, optionally followed by a transcript line. Taps, slider drags
 * and accessibility actions all send VoiceMessageEvent values through state.eventSink, and the row
 * redraws from the state's buttonType, progress and time. The bubble width starts from a band
 * chosen by the recording's duration and grows to fit a successful transcript, capped by the
 * parent's width. The control buttons share one circular wrapper that sets their fill, size and
 * enabled look.
 */
package io.element.android.features.messages.impl.timeline.components.event

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import com.vireowork.vireo.R
import io.element.android.compound.theme.ElementTheme
import io.element.android.compound.tokens.generated.CompoundIcons
import io.element.android.features.messages.impl.timeline.model.event.TimelineItemVoiceContent
import io.element.android.features.messages.impl.voicemessages.transcription.VoiceTranscriptionState
import io.element.android.libraries.designsystem.theme.components.Icon
import io.element.android.libraries.designsystem.theme.components.IconButton
import io.element.android.libraries.designsystem.theme.components.Text
import io.element.android.libraries.voiceplayer.api.VoiceMessageEvent
import io.element.android.libraries.voiceplayer.api.VoiceMessageState
import kotlin.time.DurationUnit

/**
 * Accent tint used for the controls when the item is highlighted, and the default fill of
 * ProgressButton.
 */
private val feishuBlue = Color(0xFF3370FF)

/**
 * Reports the column's measured size through onContentLayoutChange each time it changes. onClick
 * is attached to long press, because a tap on the row toggles playback.
 */
@Composable
fun TimelineItemVoiceView(
    state: VoiceMessageState,
    content: TimelineItemVoiceContent,
    onContentLayoutChange: (IntSize) -> Unit,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    highlighted: Boolean = false,
    transcriptionState: VoiceTranscriptionState? = null,
) {
    val buttonType = state.buttonType
    // Grey tint otherwise; this one colour drives the button fill, both slider track colours and
    // the time text.
    val iconTint = if (highlighted) feishuBlue else Color(0xFF606266)
    val a11yVoiceMessage = stringResource(R.string.common_voice_message)
    // The when covers all five button types, so adding a type forces a label choice here; Disabled
    // is announced with the generic unknown-error string.
    val a11yStatus = stringResource(
        when (buttonType) {
            VoiceMessageState.ButtonType.Play -> R.string.a11y_play
            VoiceMessageState.ButtonType.Pause -> R.string.a11y_pause
            VoiceMessageState.ButtonType.Downloading -> R.string.common_downloading
            VoiceMessageState.ButtonType.Retry -> R.string.action_retry
            VoiceMessageState.ButtonType.Disabled -> R.string.error_unknown
        }
    )
    // Only Play and Pause allow tap-to-toggle and the accessibility action. Retry is left out
    // here, although its visible button still sends PlayPause.
    val enableInteraction = buttonType in listOf(VoiceMessageState.ButtonType.Play, VoiceMessageState.ButtonType.Pause)
    // Unlike enableInteraction this also includes Downloading, so the slider stays usable while
    // the file downloads; Retry and Disabled turn it off.
    val isActive = buttonType in listOf(
        VoiceMessageState.ButtonType.Play,
        VoiceMessageState.ButtonType.Pause,
        VoiceMessageState.ButtonType.Downloading
    )
    val measurer = rememberTextMeasurer()
    val density = LocalDensity.current
    // The duration is truncated to whole seconds to pick the minimum width band: 29.9 s gives 29
    // and so 130 dp, 45 s gives 150 dp, and 60 s or more gives 170 dp.
    val seconds = content.duration.toLong(DurationUnit.SECONDS)
    val contentMinWidth = when {
        seconds < 30 -> 130.dp
        seconds < 60 -> 150.dp
        else -> 170.dp
    }
    val horizontalPadding: Dp = 12.dp
    val verticalPadding: Dp = 4.dp

    BoxWithConstraints(
        modifier = modifier
    ) {
        val maxAvailable = maxWidth
        // Never below contentMinWidth, so on a parent narrower than the band the bubble keeps the
        // band width and can exceed maxWidth.
        val resolvedMax = max(maxAvailable, contentMinWidth)

        // Widen the bubble to fit the transcript, within the available width
        val transcriptText = (transcriptionState as? VoiceTranscriptionState.Success)?.text.orEmpty()
        // The transcript is measured without a width limit, giving its one-line width. Example:
        // band 130 dp, text 200 dp plus 24 dp padding is 224 dp; with maxWidth 180 dp the result
        // is capped at 180 dp and the transcript wraps.
        val naturalWidth = if (transcriptText.isNotBlank()) {
            val textStyle = ElementTheme.typography.fontBodySmRegular
            val textLayoutResult = measurer.measure(
                text = transcriptText,
                style = textStyle,
            )
            val textWidth = with(density) { textLayoutResult.size.width.toDp() }
            // Matches the 12 dp start and end padding on the transcript Text below, so the
            // measured line fits inside the bubble.
            val innerPaddingWidth = 12.dp + 12.dp
            max(contentMinWidth, textWidth + innerPaddingWidth).coerceAtMost(resolvedMax)
        } else {
            contentMinWidth
        }
        // onSizeChanged comes after width, so the reported size covers the whole column,
        // transcript included.
        Column(
            modifier = Modifier
                .width(naturalWidth)
                .onSizeChanged { onContentLayoutChange(it) },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The whole 36 dp row is the touch target. clearAndSetSemantics drops the inner
            // button's and slider's semantics, so a screen reader hears one combined node. The row
            // is clickable when playback is possible or a long-press handler exists; in the second
            // case a tap does nothing.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(36.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color.Transparent)
                    .combinedClickable(
                        enabled = enableInteraction || onClick != null,
                        onClick = {
                            if (enableInteraction) playPause(state)
                        },
                        onLongClick = onClick,
                    )
                    .padding(horizontal = horizontalPadding, vertical = verticalPadding)
                    .clearAndSetSemantics {
                        // Joins the voice-message label and the current status label with a colon.
                        contentDescription = "$a11yVoiceMessage: $a11yStatus"
                        if (!enableInteraction) this.disabled()
                        if (enableInteraction) {
                            // The action's label is the same status text, and returning true
                            // reports the action as handled.
                            customActions = listOf(
                                CustomAccessibilityAction(
                                    label = a11yStatus,
                                    action = {
                                        playPause(state)
                                        true
                                    }
                                )
                            )
                        }
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // When this is true no visible button is drawn, and the row's own click and custom
                // action become the only playback controls.
                val isTalkBackEnabled = isTalkbackActive()
                if (!isTalkBackEnabled) {
                    when (buttonType) {
                        VoiceMessageState.ButtonType.Play -> PlayButton(small = true, color = iconTint, onClick = { playPause(state) })
                        VoiceMessageState.ButtonType.Pause -> PauseButton(small = true, color = iconTint, onClick = { playPause(state) })
                        VoiceMessageState.ButtonType.Downloading -> ProgressButton(color = iconTint)
                        VoiceMessageState.ButtonType.Retry -> RetryButton(small = true, color = iconTint, onClick = { playPause(state) })
                        // Disabled shows a dimmed play button whose click does nothing.
                        VoiceMessageState.ButtonType.Disabled -> PlayButton(small = true, enabled = false, color = iconTint, onClick = {})
                    }
                }
                Spacer(Modifier.width(4.dp))

                val progress = state.progress
                val sliderColors = SliderDefaults.colors(
                    thumbColor = Color.White,
                    activeTrackColor = iconTint,
                    inactiveTrackColor = iconTint.copy(alpha = 0.20f),
                )

                // Every drag change sends a Seek. When the gesture ends, one more Seek is sent
                // with whatever progress the state holds at that moment, not the last drag value.
                Slider(
                    modifier = Modifier.weight(1f).height(18.dp),
                    value = progress,
                    onValueChange = { state.eventSink(VoiceMessageEvent.Seek(it)) },
                    onValueChangeFinished = { state.eventSink(VoiceMessageEvent.Seek(state.progress)) },
                    enabled = isActive,
                    colors = sliderColors,
                    thumb = {
                        Box(
                            modifier = Modifier
                                .size(12.dp)
                                .background(Color.White, RoundedCornerShape(6.dp))
                        )
                    },
                    track = { sliderState ->
                        val progress = sliderState.value
                        val inactiveTrackColor = if (isActive) iconTint.copy(alpha = 0.20f) else Color.Transparent
                        Canvas(
                            modifier = Modifier.fillMaxWidth().height(2.dp)
                        ) {
                            // The track is the 2 dp canvas height in pixels, shared by both
                            // rectangles. When the slider is inactive the background rectangle is
                            // drawn transparent, so only the filled part shows.
                            val trackHeight = size.height
                            // Inactive full-length track
                            drawRoundRect(
                                color = inactiveTrackColor,
                                topLeft = Offset(0f, 0f),
                                size = androidx.compose.ui.geometry.Size(size.width, trackHeight),
                                cornerRadius = CornerRadius(8f, 8f)
                            )
                            // Progress width driven by same normalized value as the Slider
                            val w = size.width * progress
                            // The filled part scales with the slider's value: a 300 px track at
                            // 0.25 fills 75 px from the left.
                            drawRoundRect(
                                color = iconTint,
                                topLeft = Offset(0f, 0f),
                                size = androidx.compose.ui.geometry.Size(w, trackHeight),
                                cornerRadius = CornerRadius(8f, 8f)
                            )
                        }
                    },
                )

                Spacer(Modifier.width(4.dp))
                // Shows state.time as given, on one line with an ellipsis if it does not fit.
                Text(
                    text = state.time,
                    color = iconTint,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = ElementTheme.typography.fontBody10Regular,
                )
            }

            // Null and Idle hide the transcript line and its spacer, so else is Failure. A blank Success
            // still shows an empty Text with bottom padding.
            if (transcriptionState != null && transcriptionState != VoiceTranscriptionState.Idle) {
                // Separates the transcript from the control row; it shows only when the transcript
                // line does.
                Spacer(Modifier.height(2.dp))
                Text(
                    text = when (transcriptionState) {
                        // Loading shows the transcribing label in the success colour. Success
                        // shows its own text in the primary colour. Failure, the only state left,
                        // shows the failure string in the critical colour.
                        VoiceTranscriptionState.Loading -> stringResource(R.string.common_transcribing)
                        is VoiceTranscriptionState.Success -> transcriptionState.text
                        else -> stringResource(R.string.error_voice_transcription_failed)
                    },
                    modifier = Modifier.padding(start = 12.dp, end = 12.dp, bottom = 6.dp),
                    color = when (transcriptionState) {
                        VoiceTranscriptionState.Loading -> ElementTheme.colors.textSuccessPrimary
                        is VoiceTranscriptionState.Success -> ElementTheme.colors.textPrimary
                        else -> ElementTheme.colors.textCriticalPrimary
                    },
                    style = ElementTheme.typography.fontBodySmRegular,
                )

            }
        }
    }
}

/**
 * The single toggle path: the play, pause and retry buttons, the row tap and the accessibility
 * action all send the same PlayPause event.
 */
private fun playPause(state: VoiceMessageState) {
    state.eventSink(VoiceMessageEvent.PlayPause)
}

/**
 * A disabled button keeps its tint at 35% alpha instead of switching colour. small selects an 18
 * dp circle over 28 dp, and every call in this file passes small = true.
 */
@Composable
private fun CustomIconButton(
    onClick: () -> Unit,
    enabled: Boolean = true,
    small: Boolean,
    color: Color,
    content: @Composable () -> Unit
) {
    val backgroundColor = if (enabled) color else color.copy(alpha = 0.35f)
    val size = if (small) 18.dp else 28.dp
    IconButton(
        modifier = Modifier
            .background(backgroundColor, CircleShape)
            .size(size),
        onClick = onClick,
        enabled = enabled,
        colors = IconButtonDefaults.iconButtonColors(
            contentColor = Color.White,
            disabledContentColor = ElementTheme.colors.iconDisabled,
        ),
        content = content
    )
}

/**
 * The only button that takes enabled, so the Disabled state can reuse it with enabled = false.
 */
@Composable
private fun PlayButton(
    onClick: () -> Unit,
    enabled: Boolean = true,
    small: Boolean,
    color: Color,
) {
    CustomIconButton(
        small = small,
        color = color,
        onClick = onClick,
        enabled = enabled
    ) {
        ControlIcon(
            vector = CompoundIcons.PlaySolid(),
            contentDescription = stringResource(R.string.a11y_play),
        )
    }
}

/**
 * Used for the Pause state; always enabled, and its click goes to the caller's handler.
 */
@Composable
private fun PauseButton(
    onClick: () -> Unit,
    small: Boolean,
    color: Color,
) {
    CustomIconButton(
        small = small,
        color = color,
        onClick = onClick
    ) {
        ControlIcon(
            vector = CompoundIcons.PauseSolid(),
            contentDescription = stringResource(R.string.a11y_pause),
        )
    }
}

/**
 * Drawn for the Retry state; its click is wired by the caller to the same PlayPause toggle.
 */
@Composable
private fun RetryButton(
    onClick: () -> Unit,
    small: Boolean,
    color: Color,
) {
    CustomIconButton(
        small = small,
        color = color,
        onClick = onClick
    ) {
        ControlIcon(
            vector = CompoundIcons.RetrySolid(),
            contentDescription = stringResource(R.string.action_retry),
        )
    }
}

/**
 * isSpinning starts from spinning, false by default, and LaunchedEffect sets it to true after the
 * first composition. So the first frame shows an empty disabled circle and the spinner appears
 * from the next. The button is disabled and its click does nothing.
 */
@Composable
private fun ProgressButton(
    spinning: Boolean = false,
    color: Color = feishuBlue
) {
    var isSpinning by remember { mutableStateOf(spinning) }
    LaunchedEffect(Unit) { isSpinning = true }
    CustomIconButton(
        small = true,
        color = color,
        onClick = {},
        enabled = false
    ) {
        if (isSpinning) {
            val infiniteTransition = rememberInfiniteTransition(label = "voice-download-spin")
            // Adds an extra rotation from 0 to 360 degrees every 600 ms at constant speed on top
            // of the indicator's own animation.
            val angle by infiniteTransition.animateFloat(
                initialValue = 0f,
                targetValue = 360f,
                animationSpec = infiniteRepeatable(
                    animation = tween(durationMillis = 600, easing = LinearEasing)
                ),
                label = "voice-player-progress"
            )
            CircularProgressIndicator(
                modifier = Modifier
                    .size(12.dp)
                    .rotate(angle),
                color = Color.White,
            )
        }
    }
}

/**
 * Draws a 9 dp glyph centred inside the 18 dp circle, keeping the given content description for
 * accessibility.
 */
@Composable
private fun ControlIcon(
    vector: ImageVector,
    contentDescription: String?,
) {
    Icon(
        imageVector = vector,
        contentDescription = contentDescription,
        modifier = Modifier.size(9.dp),
    )
}
