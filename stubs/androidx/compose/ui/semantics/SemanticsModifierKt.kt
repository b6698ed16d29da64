// Stand-in for Compose UI's semantics modifier as compiled bodies name it (see Semantics.kt): the block
// sets the semantics of the node the modifier is given to.
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.then

object SemanticsModifierKt {
    fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: (SemanticsPropertyReceiver) -> Any?): Modifier =
        modifier.then { properties(SemanticsPropertyReceiver(it)) }
}
