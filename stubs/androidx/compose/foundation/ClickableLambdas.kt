// Stand-in for the name androidx.compose.foundation.ClickableKt$$ExternalSyntheticLambda5, an R8-merged lambda
// class (see androidx/compose/runtime/Composition.kt): the body called (id 6) is lazy item content (item scope,
// composer, changed flags) that shows the given content.
package androidx.compose.foundation

import androidx.compose.runtime.GapComposer

class `ClickableKt$$ExternalSyntheticLambda5`(private val classId: Int, private val content: () -> Any?) : (Any?, GapComposer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: GapComposer, changed: Int) {
        content()
    }
}
