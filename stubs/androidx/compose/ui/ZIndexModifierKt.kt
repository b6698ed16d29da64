// Stand-in for the Compose UI helper compiled layout calls name ZIndexModifierKt.materializeModifier (see
// androidx/compose/runtime/Composition.kt): the stand-in's modifiers need no materializing.
package androidx.compose.ui

import androidx.compose.runtime.GapComposer

object ZIndexModifierKt {
    fun materializeModifier(composer: GapComposer, modifier: Modifier): Modifier = modifier
}
