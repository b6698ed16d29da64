/*
 * Each style sets only a size in sp and a numeric weight: 400 for Regular, 500 for Medium, 700 for
 * Bold. The size scale is Xs 11, Sm 12, Md 14 and Lg 16, and every other TextStyle field is left
 * unspecified.
 */
package io.element.android.compound.tokens.generated

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Text styles, named by role, size and weight.
 */
object TypographyTokens {
    val fontHeadingMdBold = TextStyle(fontSize = 24.sp, fontWeight = FontWeight(700))
    val fontBodyLgMedium = TextStyle(fontSize = 16.sp, fontWeight = FontWeight(500))
    val fontBodyMdMedium = TextStyle(fontSize = 14.sp, fontWeight = FontWeight(500))
    val fontBodyMdRegular = TextStyle(fontSize = 14.sp, fontWeight = FontWeight(400))
    val fontBodySmMedium = TextStyle(fontSize = 12.sp, fontWeight = FontWeight(500))
    val fontBodySmRegular = TextStyle(fontSize = 12.sp, fontWeight = FontWeight(400))
    val fontBodyXsRegular = TextStyle(fontSize = 11.sp, fontWeight = FontWeight(400))
    /**
     * Unlike the lettered sizes, this name carries its size in sp directly.
     */
    val fontBody10Regular = TextStyle(fontSize = 10.sp, fontWeight = FontWeight(400))
}
