/*
 * Declares a module holding a factory that reads its tag from the last argument that is not a
 * Provider. No tag matches, so every invoke throws IllegalStateException whose message names that
 * tag.
 */
package io.element.android.libraries.dateformatter.impl.di

import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory

class DateFormatterModule {
    class ProvidesClockMetroFactory(vararg val deps: Any?) : Factory<Any> {
        // The one argument that is not a provider selects the binding.
        override fun invoke(): Any = when (val classId = deps.lastOrNull { it !is Provider<*> }) {
            else -> error("no binding for $classId")
        }

        /**
         * The three shared factories differ only in their string tags.
         */
        companion object {
            @JvmField val INSTANCE = ProvidesClockMetroFactory("INSTANCE")
            /**
             * The dollar sign before a digit starts no string template, so this tag is literally
             * INSTANCE$1, and invoke fails with "no binding for INSTANCE$1".
             */
            @JvmField val `INSTANCE$1` = ProvidesClockMetroFactory("INSTANCE$1")
            @JvmField val `INSTANCE$2` = ProvidesClockMetroFactory("INSTANCE$2")
        }
    }
}
