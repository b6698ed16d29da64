package io.element.android.features.messages.impl.timeline.components.event

import android.view.accessibility.AccessibilityManager
import androidx.compose.ui.platform.LocalContext

/** Tells whether a screen reader explores by touch (TalkBack is on) for the activity being composed. */
fun isTalkbackActive(): Boolean {
    val manager = LocalContext.current.getSystemService(AccessibilityManager::class.java)
    return manager != null && manager.isEnabled && manager.isTouchExplorationEnabled
}
