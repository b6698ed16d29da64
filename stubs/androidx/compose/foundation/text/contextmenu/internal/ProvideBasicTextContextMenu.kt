// Stand-in for Compose foundation's basic text context menu provider in its compiled form (internal there):
// the content, shown as it is.
package androidx.compose.foundation.text.contextmenu.internal

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier

/** Gives its content the basic text context menu; the stand-in shows the content as it is. */
fun ProvideBasicTextContextMenu(modifier: Modifier, local: ProvidableCompositionLocal<Boolean>, content: ComposableLambdaImpl?, composer: GapComposer, changed: Int) =
    Box(modifier) { content?.invoke(composer, 0) }
