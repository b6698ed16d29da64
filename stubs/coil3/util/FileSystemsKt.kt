// Stand-in for the class the root view's restart lambda names coil3.util.FileSystemsKt (an R8-merged name:
// Coil is not in the build): it holds, under this name, the compiled form of the app's RootView, and a
// preferences read with a default.
package coil3.util

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import io.element.android.appnav.root.RootState

object FileSystemsKt {
    fun RootView(state: RootState, onOpenBugReport: Function0<*>, modifier: Modifier, content: ComposableLambdaImpl, composer: GapComposer, changed: Int) =
        io.element.android.appnav.root.RootView(state, { onOpenBugReport() }, modifier) { content.invoke(composer, 0) }

    /** The value under [key], or [default] when none is stored. */
    @JvmStatic
    fun getOrDefault(preferences: androidx.datastore.preferences.core.Preferences, key: androidx.datastore.preferences.core.Preferences.Key<*>, default: Any?): Any? =
        preferences.asMap()[key] ?: default
}
