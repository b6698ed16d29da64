package io.element.android.libraries.push.impl.test

import com.squareup.seismic.ShakeDetector
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import io.element.android.features.migration.impl.AppMigration
import io.element.android.features.space.impl.leave.LeaveSpacePresenter
import io.element.android.libraries.oauth.impl.DefaultOAuthIntentResolver
import io.element.android.libraries.pushstore.impl.clientsecret.DefaultPushClientSecret
import io.element.android.services.toolbox.impl.strings.AndroidStringProvider

class DefaultTestPush {
    class MetroFactory(vararg val deps: Any?) : Factory<Any> {
        // The one argument that is not a provider selects the binding.
        override fun invoke(): Any = when (val classId = deps.lastOrNull { it !is Provider<*> }) {
            // The room's knock requests banner renderer, which the messages node holds as a SamplePool.
            1 -> ShakeDetector.SamplePool(*deps)
            11 -> DefaultPushClientSecret(*deps)
            13 -> AndroidStringProvider(*deps)
            2 -> LeaveSpacePresenter(*deps)
            6 -> AppMigration(*deps)
            9 -> DefaultOAuthIntentResolver(*deps)
            else -> error("no binding for $classId")
        }
    }
}
