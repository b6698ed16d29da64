// Stand-in for Compose foundation's context menu column in its compiled form (see
// androidx/compose/runtime/Composition.kt): a column holding the menu's items.
package androidx.compose.foundation.contextmenu

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier

class ContextMenuColors

fun ContextMenuColumn(colors: ContextMenuColors, modifier: Modifier, content: ComposableLambdaImpl, composer: GapComposer, changed: Int) =
    Column(modifier) { content.invoke(composer, 0) }

/** The builder form: the items come from [content] building a scope the stand-in does not lay out. */
fun ContextMenuColumnBuilder(modifier: Modifier, colors: ContextMenuColors, content: Function1<*, *>, composer: GapComposer, changed: Int, default: Int) =
    Column(modifier) {}
