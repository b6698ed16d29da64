// Stand-in for the maplibre-compose helper merged code reaches as UStringsKt (kotlin.text's real UStringsKt
// has no such member): the Android gravity of a Compose alignment in a layout direction.
@file:JvmName("UStringsKt")

package org.maplibre.compose.util

import android.view.Gravity
import androidx.compose.ui.Align
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection

fun toGravity(alignment: Alignment, layoutDirection: LayoutDirection): Int {
    val align = alignment as Align
    val start = if (layoutDirection == LayoutDirection.Ltr) Gravity.LEFT else Gravity.RIGHT
    val end = if (layoutDirection == LayoutDirection.Ltr) Gravity.RIGHT else Gravity.LEFT
    val horizontal = when (align.horizontal) { -1 -> start; 1 -> end; else -> Gravity.CENTER_HORIZONTAL }
    val vertical = when (align.vertical) { -1 -> Gravity.TOP; 1 -> Gravity.BOTTOM; else -> Gravity.CENTER_VERTICAL }
    return horizontal or vertical
}
