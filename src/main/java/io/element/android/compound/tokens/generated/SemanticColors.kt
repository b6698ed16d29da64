package io.element.android.compound.tokens.generated

import androidx.compose.ui.graphics.Color

/**
 * The colours the screens use, by role.
 */
data class SemanticColors(
    val bgCanvasDefault: Color,
    val textPrimary: Color,
    val textActionPrimary: Color,
    val iconAccentTertiary: Color,
    val textSecondary: Color,
    val iconSecondary: Color,
    val iconDisabled: Color,
    val textSuccessPrimary: Color,
    val textCriticalPrimary: Color,
    val bgSubtleSecondary: Color,
    val bgSubtleSecondaryLevel0: Color,
)

/** Light theme: dark text and icons on a white canvas. */
val compoundColorsLight = SemanticColors(
    bgCanvasDefault = Color(0xFFFFFFFF),
    textPrimary = Color(0xFF1B1D22),
    textActionPrimary = Color(0xFF1B1D22),
    iconAccentTertiary = Color(0xFF0B7A4E),
    textSecondary = Color(0xFF656D77),
    iconSecondary = Color(0xFF656D77),
    iconDisabled = Color(0xFFC1C6CD),
    textSuccessPrimary = Color(0xFF007A61),
    textCriticalPrimary = Color(0xFFD51928),
    bgSubtleSecondary = Color(0xFFF0F2F5),
    bgSubtleSecondaryLevel0 = Color(0xFFF0F2F5),
)
