package io.element.android.libraries.dateformatter.impl.di

import dev.zacsweers.metro.internal.Factory

class DateFormatterModule {
    class ProvidesClockMetroFactory(vararg val deps: Any?) : Factory<Any> {
        override fun invoke(): Any = when (deps.lastOrNull()) {
            else -> error("no binding for ${deps.lastOrNull()}")
        }

        companion object {
            @JvmField val INSTANCE = ProvidesClockMetroFactory("INSTANCE")
            @JvmField val `INSTANCE$1` = ProvidesClockMetroFactory("INSTANCE$1")
            @JvmField val `INSTANCE$2` = ProvidesClockMetroFactory("INSTANCE$2")
        }
    }
}
