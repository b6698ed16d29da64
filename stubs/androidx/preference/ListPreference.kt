// Stand-in for androidx.preference's list setting (served only as an AAR): entry is the shown text of the
// chosen item, null while none is chosen.
package androidx.preference

import android.content.Context

class ListPreference(context: Context) : Preference(context) {
    var entry: CharSequence? = null
}
