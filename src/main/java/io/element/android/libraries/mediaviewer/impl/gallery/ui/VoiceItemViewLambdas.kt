package io.element.android.libraries.mediaviewer.impl.gallery.ui

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A suspend lambda in its compiled form, R8-merged: the body called (id 3) runs on each progress report of a
 * voice item: its progress button shows.
 */
class `VoiceItemViewKt$ProgressButton$1$1`(
    private val progressButtonState: MutableState<Boolean>,
    private val completion: Continuation<*>?,
    private val classId: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        progressButtonState.value = true
        return Unit
    }
}
