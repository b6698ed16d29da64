// Stand-in for Compose UI's legacy text input (see androidx/compose/runtime/Composition.kt): a field's value,
// its IME options, and the service that starts an input session on the platform's keyboard.
package androidx.compose.ui.text.input

import androidx.compose.ui.text.AnnotatedString
import java.util.concurrent.atomic.AtomicReference

class TextFieldValue(@JvmField val annotatedString: AnnotatedString) {
    constructor(text: String) : this(AnnotatedString(text))

    val text: String get() = annotatedString.text
}

class ImeOptions

/** The platform's keyboard: an input session hands it the value and the callbacks for its edits. */
interface PlatformTextInputService {
    fun startInput(value: TextFieldValue, imeOptions: ImeOptions, onEditCommand: Function1<*, *>, onImeActionPerformed: Function1<*, *>)
}

class TextInputService(@JvmField val platformTextInputService: PlatformTextInputService) {
    /** The session now open, if any. */
    @JvmField val _currentInputSession = AtomicReference<TextInputSession?>()
}

class TextInputSession(val textInputService: TextInputService, val platformTextInputService: PlatformTextInputService)
