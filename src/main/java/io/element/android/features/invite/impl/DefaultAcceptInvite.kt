package io.element.android.features.invite.impl

import dev.zacsweers.metro.internal.Factory
import io.element.android.libraries.push.impl.notifications.channels.DefaultNotificationChannels

class DefaultAcceptInvite {
    class MetroFactory(vararg val deps: Any?) : Factory<Any> {
        override fun invoke(): Any = when (deps.lastOrNull()) {
            5 -> DefaultNotificationChannels(*deps)
            else -> error("no binding for ${deps.lastOrNull()}")
        }
    }
}
