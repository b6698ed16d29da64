/*
 * Describes how a background task failed: it ended early, it returned an error string, or it
 * panicked with an optional message and backtrace.
 */
package uniffi.matrix_sdk_common

sealed class BackgroundTaskFailureReason {
    object EarlyTermination : BackgroundTaskFailureReason()
    data class Error(val error: String) : BackgroundTaskFailureReason()
    data class Panic(val message: String?, val panicBacktrace: String?) : BackgroundTaskFailureReason()
}
