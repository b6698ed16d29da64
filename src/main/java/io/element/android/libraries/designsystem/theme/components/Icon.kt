/*
 * Wraps the Material 3 icon; the file facade is named IconComposableKt, so its JVM class name
 * differs from the file name.
 */
@file:JvmName("IconComposableKt")

package io.element.android.libraries.designsystem.theme.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The app's icon: [imageVector] tinted with [tint].
 */
@Composable
fun Icon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color? = null,
) {
    // Arguments go by position, matching the Material icon's parameter order.
    androidx.compose.material3.Icon(imageVector, contentDescription, modifier, tint)
}
