// Stand-in for androidx.activity.ComponentActivity (served only as an AAR): an Activity whose content a
// composition may show (androidx.activity.compose.setContent). Back goes to the composition's back
// handlers first, and the composition ends with the activity.
package androidx.activity

import android.app.Activity
import androidx.compose.runtime.Composition

open class ComponentActivity : Activity() {
    internal var composition: Composition? = null

    @Deprecated("Deprecated in Android")
    override fun onBackPressed() {
        if (composition?.back() != true) super.onBackPressed()
    }

    override fun onDestroy() {
        composition?.dispose()
        super.onDestroy()
    }
}
