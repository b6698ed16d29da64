package io.element.android.features.messages.impl.timeline.components.receipt.bottomsheet

/** The read-receipts sheet: the event whose receipts it shows, none while it is closed. */
class ReadReceiptBottomSheetState {
    var selectedEvent: Any? = null
}
