// Stand-in for Compose foundation's CircleShape (see androidx/compose/runtime/Composition.kt).
package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape

val CircleShape: Shape = RoundedCornerShape(androidx.compose.ui.unit.Dp(Float.POSITIVE_INFINITY))
