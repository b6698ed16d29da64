/*
 * Draws an avatar as a circle of the given size, filled with the theme's subtle secondary
 * background colour.
 */
package io.element.android.libraries.designsystem.components.avatar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import io.element.android.compound.theme.ElementTheme

/**
 * A round avatar of [size] for [avatarData], shown as [avatarType].
 */
@Composable
fun Avatar(
    avatarData: AvatarData,
    avatarType: AvatarType,
    size: Dp,
) {
    // Size comes before clip and background, so the fill covers exactly the clipped circle of that
    // diameter.
    Box(modifier = Modifier.size(size).clip(CircleShape).background(ElementTheme.colors.bgSubtleSecondary))
}
