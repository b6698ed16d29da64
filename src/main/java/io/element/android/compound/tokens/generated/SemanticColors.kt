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
)

/** Light theme: dark text and icons on a white canvas. */
val compoundColorsLight = SemanticColors(
    bgCanvasDefault = Color(0xFFFFFFFF),
    textPrimary = Color(0xFF1B1D22),
    textActionPrimary = Color(0xFF1B1D22),
    iconAccentTertiary = Color(0xFF0B7A4E),
)
