package io.element.android.libraries.push.impl.troubleshoot

import dev.zacsweers.metro.internal.Factory

class DiagnosticPushHandler(vararg val deps: Any?) {
    class MetroFactory(vararg val deps: Any?) : Factory<Any> {
        override fun invoke(): Any = when (deps.lastOrNull()) {
            "INSTANCE" -> DiagnosticPushHandler(*deps)
            "INSTANCE$1" -> NotificationClickHandler(*deps)
            else -> error("no binding for ${deps.lastOrNull()}")
        }

        companion object {
            @JvmField val INSTANCE = MetroFactory("INSTANCE")
            @JvmField val `INSTANCE$1` = MetroFactory("INSTANCE$1")
        }
    }
}
