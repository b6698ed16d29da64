package io.element.android.libraries.textcomposer.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.vireowork.vireo.R
import io.element.android.compound.theme.ElementTheme

/**
 * The icon of the composer's send button: a tick that saves while a message is edited, else the send arrow;
 * greyed while nothing can be sent.
 */
fun SendButtonIcon(canSendMessage: Boolean, isEditing: Boolean, modifier: Modifier, composer: GapComposer, changed: Int) = Icon(
    ImageVector.vectorResource(if (isEditing) R.drawable.ic_compound_check else R.drawable.ic_compound_send),
    stringResource(if (isEditing) R.string.action_save else R.string.action_send),
    modifier,
    if (canSendMessage) ElementTheme.colors.iconAccentTertiary else Color(0xFFB8BBC2),
)
