// Stand-in for the R8-merged Material3 holder named BadgeKt (see androidx/compose/runtime/Composition.kt);
// it holds nothing now.
package androidx.compose.material3

object BadgeKt
