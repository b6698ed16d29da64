package io.element.android.features.joinroom.impl

import androidx.compose.material3.SheetState
import io.element.android.features.messages.impl.timeline.components.receipt.bottomsheet.ReadReceiptBottomSheetState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A suspend lambda in its compiled form, R8-merged: the body called (id 17) is a user's click in the
 * read-receipts sheet: the sheet hides and closes, then [onUserClick] gets the user id.
 */
class `JoinRoomPresenter$knockRoom$1`(
    private val sheetState: SheetState,
    private val readReceiptBottomSheetState: ReadReceiptBottomSheetState,
    private val onUserClick: (String) -> Unit,
    private val userId: String,
    private val completion: Continuation<*>?,
    private val classId: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        scope.launch {
            sheetState.hide()
            readReceiptBottomSheetState.selectedEvent = null
            onUserClick(userId)
        }
        return Unit
    }
}
