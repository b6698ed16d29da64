/*
 * Builds the compact room header for the messages screen: a centered two-line title, a back button
 * that can carry a small text badge, and actions supplied by the caller. MessagesViewTopBar works
 * out the subtitle text and its colour from whether the room is a DM. It then passes the title
 * column, a back button built from onBackClick and roomAlias, and the actions slot to
 * CenterAlignedTopAppBar.
 */
package io.element.android.features.messages.impl.topbars

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.vireowork.vireo.R
import io.element.android.compound.theme.ElementTheme
import io.element.android.compound.tokens.generated.CompoundIcons
import io.element.android.features.messages.impl.SharedHistoryIcon
import io.element.android.libraries.designsystem.components.avatar.AvatarData
import io.element.android.libraries.designsystem.theme.components.CenterAlignedTopAppBar
import io.element.android.libraries.designsystem.theme.components.Icon
import io.element.android.libraries.designsystem.theme.components.IconButton
import io.element.android.libraries.designsystem.theme.components.Text
import io.element.android.libraries.matrix.api.encryption.identity.IdentityState
import io.element.android.libraries.ui.strings.CommonStrings
import kotlinx.collections.immutable.ImmutableList

/**
 * Subtitle colour for rooms that are not DMs; DM subtitles use the theme's secondary text colour
 * instead.
 */
val MessagesTopBarSubtitleColor = Color(0xFF666D71)

/**
 * Back arrow with an optional badge to its right. The whole row is clipped to 8dp rounded corners,
 * so anything the IconButton draws outside that shape, such as its press ripple, is cut off.
 */
@Composable
fun FeishuBackButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
) {
    Row(
        modifier = modifier.clip(RoundedCornerShape(8.dp)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onClick) {
            Icon(
                imageVector = CompoundIcons.ChevronLeft(),
                contentDescription = stringResource(CommonStrings.action_back),
            )
        }
        // With a null label only the icon is shown, while an empty string still draws an empty
        // badge with its padding and background.
        if (label != null) {
            // The 4dp spacer and the -4dp offset cancel out visually. Offset moves only the
            // drawing, not the layout, so the row still reserves the spacer's width after the
            // badge.
            Spacer(modifier = Modifier.width(4.dp))
            // Badge drawn slightly over the back icon
            Box(
                modifier = Modifier
                    .offset(x = (-4).dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(ElementTheme.colors.bgSubtleSecondary)
                    .padding(horizontal = 6.dp, vertical = 2.dp),
            ) {
                Text(
                    text = label,
                    color = ElementTheme.colors.textPrimary,
                    style = ElementTheme.typography.fontBodySmMedium,
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MessagesViewTopBar(
    roomName: String?,
    isDm: Boolean,
    roomMemberCount: Long,
    roomAvatar: AvatarData,
    hasOngoingCall: Boolean,
    heroes: ImmutableList<AvatarData>,
    heroesIdentitied: IdentityState?,
    sharedHistoryIcon: SharedHistoryIcon,
    roomAlias: String?,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    actions: @Composable RowScope.() -> Unit,
) {
    val title = when {
        isDm -> (roomName ?: stringResource(R.string.common_no_room_name)) + "@mail.example"
        else -> pluralStringResource(R.plurals.screen_room_top_bar_member_count, roomMemberCount.toInt(), roomMemberCount)
    }
    // DM subtitles use the theme's secondary text colour, while other rooms use the fixed subtitle
    // colour above.
    val topBarTitleColor = if (isDm) ElementTheme.colors.textSecondary else MessagesTopBarSubtitleColor

    // The bar is forced to 48dp tall and given zero window insets, so it adds no status-bar
    // padding of its own, and any inset handling is left to the surrounding layout.
    CenterAlignedTopAppBar(
        title = {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // The top line shows the raw room name, so a null name gives an empty line here
                // even though the DM subtitle falls back to the no-name string.
                Text(
                    text = roomName.orEmpty(),
                    style = ElementTheme.typography.fontBodyLgMedium,
                    color = ElementTheme.colors.textPrimary,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // Both lines are limited to one line and ellipsized, so long names or counts
                // cannot make the title taller than the fixed 48dp bar.
                Text(
                    text = title,
                    style = ElementTheme.typography.fontBodyXsRegular,
                    color = topBarTitleColor,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        },
        modifier = modifier.height(48.dp),
        navigationIcon = {
            FeishuBackButton(
                onClick = onBackClick,
                label = roomAlias,
            )
        },
        actions = {
            actions()
        },
        windowInsets = WindowInsets(0.dp),
    )
}
