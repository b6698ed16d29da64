// Stand-in for Compose foundation's window-inset paddings (see androidx/compose/runtime/Composition.kt): the
// stand-in does no layout, so they return the chain as it is.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

fun Modifier.navigationBarsPadding(): Modifier = this

fun Modifier.imePadding(): Modifier = this
