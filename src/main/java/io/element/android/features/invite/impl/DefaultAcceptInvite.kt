/*
 * Holds a Metro factory whose invoke reads the last non-Provider argument as a selector; only 5 is
 * bound, to DefaultNotificationChannels, and any other value throws.
 */
package io.element.android.features.invite.impl

import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import io.element.android.libraries.push.impl.notifications.channels.DefaultNotificationChannels

class DefaultAcceptInvite {
    class MetroFactory(vararg val deps: Any?) : Factory<Any> {
        // The one argument that is not a provider selects the binding.
        override fun invoke(): Any = when (val classId = deps.lastOrNull { it !is Provider<*> }) {
            // All arguments, the selector included, are spread into the constructor.
            5 -> DefaultNotificationChannels(*deps)
            else -> error("no binding for $classId")
        }
    }
}
