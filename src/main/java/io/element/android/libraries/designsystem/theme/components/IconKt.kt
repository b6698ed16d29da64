package io.element.android.libraries.designsystem.theme.components

import androidx.compose.material3.Text
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import kotlinx.coroutines.launch

/** The padding of a list item's supporting text. */
object ListSupportingTextDefaults {
    enum class Padding { Default }
}

/** R8-merged composables of the design system, in the compiled form their callers name. */
object IconKt {
    /** A list item's supporting text. */
    @JvmStatic
    fun ListSupportingText(annotatedString: AnnotatedString, modifier: Modifier, contentPadding: ListSupportingTextDefaults.Padding, composer: GapComposer, changed: Int, default: Int) =
        Text(annotatedString, modifier)

    /** A list item's supporting text; none for a null [text]. */
    @JvmStatic
    fun ListSupportingText(text: String?, modifier: Modifier, contentPadding: ListSupportingTextDefaults.Padding, composer: GapComposer, changed: Int, default: Int) {
        if (text != null) Text(text, modifier)
    }

    /** Hides [sheetState] in [scope]; [onHidden] runs when the hide ends. */
    @JvmStatic
    fun hide(sheetState: androidx.compose.material3.SheetState, scope: kotlinx.coroutines.CoroutineScope, onHidden: (Throwable?) -> Unit) {
        scope.launch { sheetState.hide() }.invokeOnCompletion(onHidden)
    }
}
