/*
 * A zero-arity FunctionReferenceImpl that carries a RootState and a callback as fields. Its invoke
 * sends one event each to the state's crash and rageshake event sinks, then runs the callback.
 */
package io.element.android.appnav.root

import io.element.android.features.rageshake.api.crash.CrashDetectionEvent.ResetAppHasCrashed
import io.element.android.features.rageshake.api.detection.RageshakeDetectionEvent.Dismiss

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * Reference to RootView's local onOpenBugReport: clears the crash and rageshake prompts,
 * then opens the bug report.
 */
class RootViewKtRootView111(
    val state: RootState,
    val onOpenBugReport: Function0<*>,
    val classId: Int,
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "onOpenBugReport",
    "RootView\$lambda\$0\$onOpenBugReport(Lio/element/android/appnav/root/RootState;Lkotlin/jvm/functions/Function0;)V",
    0,
), Function0<Any?> {

    override fun invoke(): Any? {
        // Every classId takes the same steps. Both prompts are cleared before onOpenBugReport
        // runs, so they are reset even if the callback throws, and the result is Unit.
        return when (classId) {
            0 -> {
                state.crashDetectionState.eventSink.invoke(ResetAppHasCrashed)
                state.rageshakeDetectionState.eventSink.invoke(Dismiss)
                onOpenBugReport.invoke()
                Unit
            }
            else -> {
                state.crashDetectionState.eventSink.invoke(ResetAppHasCrashed)
                state.rageshakeDetectionState.eventSink.invoke(Dismiss)
                onOpenBugReport.invoke()
                Unit
            }
        }
    }
}
