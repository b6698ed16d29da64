package io.element.android.features.messages.impl.timeline.components.customreaction.picker

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.vireowork.vireo.R
import kotlinx.collections.immutable.ImmutableSet

/** Picking an emoji to react with; [selectedEmojis] are the ones already picked. */
fun EmojiPicker(onSelectEmoji: Function1<*, *>, state: EmojiPickerState, selectedEmojis: ImmutableSet<*>, modifier: Modifier, composer: GapComposer, changed: Int) =
    Column(modifier) { Text(stringResource(R.string.screen_emoji_picker_title)) }
