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
import io.element.android.features.rageshake.impl.crash.PreferencesCrashDataStore
import io.element.android.features.signedout.impl.SignedOutPresenter
import kotlinx.coroutines.runBlocking

class RootPresenter(vararg val deps: Any?) {
    /** The root's state: after a recorded crash, the crash prompt shows until it is answered. */
    fun present(): RootState {
        // deps[0] builds the crash detection presenter: (BuildMeta, PreferencesCrashDataStore, DefaultRageshakeFeatureAvailability).
        val crashDataStore = remember { ((deps[0] as Factory<*>).invoke() as SignedOutPresenter).deps[1] as PreferencesCrashDataStore }
        val appHasCrashed = remember { mutableStateOf(runBlocking { crashDataStore.appHasCrashed() }) }
        return RootState(
            CrashDetectionState(appHasCrashed.value) {
                if (it == ResetAppHasCrashed) {
                    runBlocking { crashDataStore.resetAppHasCrashed() }
                    appHasCrashed.value = false
                }
            },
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
