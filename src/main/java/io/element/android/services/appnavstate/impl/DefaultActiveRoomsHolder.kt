/*
 * Declares a class whose factory builds either it or the outer unread count service, chosen by the
 * last argument that is not a provider. Any other selector makes invoke throw.
 */
package io.element.android.services.appnavstate.impl

import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory

class DefaultActiveRoomsHolder(vararg val deps: Any?) {
    class MetroFactory(vararg val deps: Any?) : Factory<Any> {
        // The one argument that is not a provider selects the binding.
        override fun invoke(): Any = when (val classId = deps.lastOrNull { it !is Provider<*> }) {
            "INSTANCE" -> DefaultActiveRoomsHolder(*deps)
            "INSTANCE$1" -> DefaultOuterUnreadCountService(*deps)
            else -> error("no binding for $classId")
        }

        companion object {
            /**
             * Built with only its selector, so the object it creates has deps holding just that
             * string.
             */
            @JvmField val INSTANCE = MetroFactory("INSTANCE")
            @JvmField val `INSTANCE$1` = MetroFactory("INSTANCE$1")
        }
    }
}
