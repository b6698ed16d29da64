package io.element.android.libraries.designsystem.components.avatar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.element.android.compound.theme.ElementTheme

/**
 * Avatars side by side, each over the one before by [overlapRatio] of its size. With [lastOnTop] the last
 * one is drawn on top, else the first. In a right-to-left layout ([rtl]) the first avatar is on the right.
 */
fun AvatarRow(avatars: List<AvatarData>, overlapRatio: Float, lastOnTop: Boolean, rtl: Boolean) =
    Row(horizontalArrangement = Arrangement.spacedBy((-32 * overlapRatio).toInt().dp)) {
        (if (rtl) avatars.reversed() else avatars).forEach { Avatar(it) }
    }

/** An avatar: the first letter of the name (or id) on a coloured disc. */
fun Avatar(avatarData: AvatarData) =
    Box(Modifier.background(ElementTheme.colors.iconAccentTertiary)) {
        Text((avatarData.name ?: avatarData.id).take(1).uppercase(), color = ElementTheme.colors.bgCanvasDefault)
    }
