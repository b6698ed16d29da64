package io.element.android.features.rageshake.api.crash

/** Whether the app crashed the last time it ran, and where the crash prompt's answers go. */
class CrashDetectionState(val appHasCrashed: Boolean, val eventSink: (CrashDetectionEvent) -> Unit)

sealed interface CrashDetectionEvent {
    /** The crash was answered: the prompt no longer shows. */
    data object ResetAppHasCrashed : CrashDetectionEvent
}
