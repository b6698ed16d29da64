package io.element.android.compound.theme

import io.element.android.compound.tokens.generated.SemanticColors
import io.element.android.compound.tokens.generated.TypographyTokens
import io.element.android.compound.tokens.generated.compoundColorsLight

/**
 * The app's theme: the colours and text styles screens read while they are composed.
 */
object ElementTheme {
    val colors: SemanticColors get() = compoundColorsLight

    val typography: TypographyTokens get() = TypographyTokens
}
