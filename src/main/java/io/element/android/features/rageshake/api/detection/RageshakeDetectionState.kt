package io.element.android.features.rageshake.api.detection

/** Where the rageshake prompt's answers go. */
class RageshakeDetectionState(val eventSink: (RageshakeDetectionEvent) -> Unit)

sealed interface RageshakeDetectionEvent {
    data object Dismiss : RageshakeDetectionEvent
}
