// Stand-in for Compose foundation's Box measure policy as compiled bodies name it (see
// androidx/compose/runtime/Composition.kt); the stand-in measures nothing.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment

object BoxKt {
    fun maybeCachedBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): Any = alignment
}
