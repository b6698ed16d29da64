/*
 * DiagnosticPushHandler keeps its arguments. Its MetroFactory builds it for selector "INSTANCE"
 * and a NotificationClickHandler for "INSTANCE$1", and throws IllegalStateException for anything
 * else.
 */
package io.element.android.libraries.push.impl.troubleshoot

import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory

class DiagnosticPushHandler(vararg val deps: Any?) {
    class MetroFactory(vararg val deps: Any?) : Factory<Any> {
        // The one argument that is not a provider selects the binding.
        override fun invoke(): Any = when (val classId = deps.lastOrNull { it !is Provider<*> }) {
            "INSTANCE" -> DiagnosticPushHandler(*deps)
            "INSTANCE$1" -> NotificationClickHandler(*deps)
            else -> error("no binding for $classId")
        }

        companion object {
            @JvmField val INSTANCE = MetroFactory("INSTANCE")
            /**
             * Each backtick name matches its selector string, so invoking either shared factory
             * takes its own branch.
             */
            @JvmField val `INSTANCE$1` = MetroFactory("INSTANCE$1")
        }
    }
}
