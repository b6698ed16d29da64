// Stand-in for Compose UI's clip modifier (see androidx/compose/runtime/Composition.kt); nothing is drawn.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

fun Modifier.clip(shape: Shape): Modifier = this
