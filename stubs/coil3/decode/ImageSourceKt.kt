// Stand-in for the name coil3.decode.ImageSourceKt (Coil is not in the build). It holds nothing now: the
// string-set preferences key its callers made is datastore's own PreferencesKeys.stringSetKey.
package coil3.decode

object ImageSourceKt
