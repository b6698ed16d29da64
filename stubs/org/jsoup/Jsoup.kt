// Stand-in for the class the voice message view names org.jsoup.Jsoup (an R8-merged name: jsoup's own class
// of that name has no such member). isTalkbackActive tells whether a screen reader explores by touch
// (TalkBack is on) for the activity being composed.
package org.jsoup

import android.view.accessibility.AccessibilityManager
import androidx.compose.ui.platform.LocalContext

object Jsoup {
    @JvmStatic
    fun isTalkbackActive(): Boolean {
        val manager = LocalContext.current.getSystemService(AccessibilityManager::class.java)
        return manager != null && manager.isEnabled && manager.isTouchExplorationEnabled
    }
}
