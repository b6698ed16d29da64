package io.element.android.services.appnavstate.impl

import dev.zacsweers.metro.internal.Factory

class DefaultActiveRoomsHolder(vararg val deps: Any?) {
    class MetroFactory(vararg val deps: Any?) : Factory<Any> {
        override fun invoke(): Any = when (deps.lastOrNull()) {
            "INSTANCE" -> DefaultActiveRoomsHolder(*deps)
            "INSTANCE$1" -> DefaultOuterUnreadCountService(*deps)
            else -> error("no binding for ${deps.lastOrNull()}")
        }

        companion object {
            @JvmField val INSTANCE = MetroFactory("INSTANCE")
            @JvmField val `INSTANCE$1` = MetroFactory("INSTANCE$1")
        }
    }
}
