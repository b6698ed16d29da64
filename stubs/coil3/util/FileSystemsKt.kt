// Stand-in for the class the app's compiled code names coil3.util.FileSystemsKt (an R8-merged name:
// Coil is not in the build): it holds, under this name, a preferences read with a default.
package coil3.util

object FileSystemsKt {
    /** The value under [key], or [default] when none is stored. */
    @JvmStatic
    fun getOrDefault(preferences: androidx.datastore.preferences.core.Preferences, key: androidx.datastore.preferences.core.Preferences.Key<*>, default: Any?): Any? =
        preferences.asMap()[key] ?: default
}
