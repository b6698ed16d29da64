// Stand-in for Compose foundation's selection-handle popup in its compiled form (internal there): a box
// holding the handle's content.
package androidx.compose.foundation.text.selection

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment

fun HandlePopup(positionProvider: OffsetProvider, handleReferencePoint: Alignment, content: ComposableLambdaImpl, composer: GapComposer, changed: Int) =
    Box { content.invoke(composer, 0) }
