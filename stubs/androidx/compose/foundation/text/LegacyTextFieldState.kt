// Stand-in for Compose foundation's legacy text-field state (internal there): focus, the edit processor,
// the callbacks for value changes and IME actions, and the input session while one is open.
package androidx.compose.foundation.text

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.text.input.TextInputSession
import androidx.room.concurrent.CloseBarrier

class LegacyTextFieldState(
    @JvmField val processor: CloseBarrier,
    @JvmField val onValueChange: `CoreTextFieldKt$$ExternalSyntheticLambda3`,
    @JvmField val onImeActionPerformed: `CoreTextFieldKt$$ExternalSyntheticLambda3`,
) {
    var hasFocus = false
    @JvmField var inputSession: TextInputSession? = null
}

/** A text field's callback in its compiled form. */
class `CoreTextFieldKt$$ExternalSyntheticLambda3`(private val block: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(value: Any?) = block(value)
}

/** What the text field's input effect gives back; the session it started stays with the field state. */
class `CoreTextFieldKt$CoreTextField$lambda$18$0$$inlined$onDispose$1` : DisposableEffectResult {
    override fun dispose() {}
}
