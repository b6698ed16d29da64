// Stand-in for Compose UI's onSizeChanged (see androidx/compose/runtime/Composition.kt): the stand-in lays
// nothing out, so no size is measured or reported.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize

fun Modifier.onSizeChanged(onSizeChanged: (IntSize) -> Unit): Modifier = this
