// Stand-in for a suspend-lambda class of the rich text editor library (io.element.android.wysiwyg, not served
// as a jar); classId 2 is the voice overlay's effect on the host view.
package io.element.android.wysiwyg.compose

import android.view.View
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Keeps the screen on while the [view] shows the voice recording overlay. */
class `RichTextEditorKt$RealEditor$1$1$view$1$8$1`(
    private val view: View,
    private val completion: Continuation<*>?,
    private val classId: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        view.keepScreenOn = true
        return Unit
    }
}
