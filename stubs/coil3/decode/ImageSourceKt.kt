// Stand-in for the name coil3.decode.ImageSourceKt as R8-merged code calls it (Coil is not in the build):
// a string-set preferences key of a name.
package coil3.decode

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringSetPreferencesKey

object ImageSourceKt {
    @JvmStatic
    fun stringSetKey(name: String): Preferences.Key<Set<String>> = stringSetPreferencesKey(name)
}
