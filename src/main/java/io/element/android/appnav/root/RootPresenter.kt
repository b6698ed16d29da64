package io.element.android.appnav.root

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import dev.zacsweers.metro.internal.Factory
import io.element.android.features.login.impl.classic.DefaultElementClassicConnection
import io.element.android.features.logout.impl.DefaultLogoutUseCase
import io.element.android.features.poll.impl.create.CreatePollPresenter
import io.element.android.features.rageshake.api.crash.CrashDetectionEvent.ResetAppHasCrashed
import io.element.android.features.rageshake.api.crash.CrashDetectionState
import io.element.android.features.rageshake.api.detection.RageshakeDetectionState

class RootPresenter(vararg val deps: Any?) {
    /** The root's state: the crash prompt shows until it is answered (no crash is recorded in this build). */
    fun present(): RootState {
        val appHasCrashed = remember { mutableStateOf(false) }
        return RootState(
            CrashDetectionState(appHasCrashed.value) { if (it == ResetAppHasCrashed) appHasCrashed.value = false },
            RageshakeDetectionState {},
        )
    }

    /**
     * Shared by bindings of five providers without a classId: the root presenter's binding starts
     * with the rageshake detection factory, the classic connection's with its context.
     */
    class MetroFactory(vararg val deps: Any?) : Factory<Any> {
        override fun invoke(): Any = when {
            deps.size == 5 && deps[0] is DefaultLogoutUseCase.MetroFactory -> RootPresenter(*deps)
            deps.size == 5 -> DefaultElementClassicConnection(*deps)
            deps.last() == 6 -> CreatePollPresenter(*deps)
            else -> error("no binding for ${deps.lastOrNull()}")
        }
    }
}
