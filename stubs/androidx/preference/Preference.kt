// Stand-in for androidx.preference (served only as an AAR): a setting in a settings screen, and what gives
// its summary line.
package androidx.preference

import android.content.Context

open class Preference(@JvmField val mContext: Context) {
    fun interface SummaryProvider {
        fun provideSummary(preference: Preference?): CharSequence?
    }
}
