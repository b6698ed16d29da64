package io.element.android.features.createroom.impl.configureroom

import androidx.compose.runtime.MutableState

/** When the parent-space sheet's hide ends: the sheet is no longer shown. */
class `SelectParentSpaceOptionsKt$SelectParentSpaceOptions$1$5$1$1`(
    private val showSheetState: MutableState<Boolean>,
    private val completion: Any?,
    private val classId: Int,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        showSheetState.value = false
    }
}
