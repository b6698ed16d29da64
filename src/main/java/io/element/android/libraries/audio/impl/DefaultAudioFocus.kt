/*
 * Declares a class that keeps its arguments, plus a factory that builds one of several classes.
 * The factory chooses the class by the last argument that is not a Provider, read as an Int tag,
 * and passes every argument on, the tag included. An unmatched tag, or only Providers, throws
 * IllegalStateException naming the tag or null.
 */
package io.element.android.libraries.audio.impl

import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import io.element.android.features.migration.impl.AppMigration
import io.element.android.features.rageshake.impl.rageshake.DefaultRageShake
import io.element.android.features.rageshake.impl.screenshot.DefaultScreenshotHolder
import io.element.android.libraries.androidutils.browser.DefaultWebViewSessionCleaner
import io.element.android.libraries.androidutils.clipboard.AndroidClipboardHelper
import io.element.android.libraries.androidutils.system.DefaultDateTimeObserver
import io.element.android.libraries.dateformatter.impl.DefaultLocaleChangeObserver

class DefaultAudioFocus(vararg val deps: Any?) {
    class MetroFactory(vararg val deps: Any?) : Factory<Any> {
        // The one argument that is not a provider selects the binding.
        override fun invoke(): Any = when (val classId = deps.lastOrNull { it !is Provider<*> }) {
            // For example, MetroFactory(p, 10) builds AppMigration(p, 10), and MetroFactory(p, 11)
            // throws.
            10 -> AppMigration(*deps)
            12 -> DefaultRageShake(*deps)
            13 -> DefaultScreenshotHolder(*deps)
            16 -> DefaultWebViewSessionCleaner(*deps)
            17 -> AndroidClipboardHelper(*deps)
            20 -> DefaultDateTimeObserver(*deps)
            // Tags are compared with equals, so only the Int 22 matches here, not a Long or a
            // string.
            22 -> DefaultLocaleChangeObserver(*deps)
            else -> error("no binding for $classId")
        }
    }
}
