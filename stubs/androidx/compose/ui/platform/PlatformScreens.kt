// Stand-in for Compose UI's density, focus and inspection composition locals (see
// androidx/compose/runtime/Composition.kt), read from the activity that set the content.
package androidx.compose.ui.platform

import android.app.Activity
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.unit.Density

val LocalDensity: CompositionLocal<Density> = CompositionLocal { Density(it.context.resources.displayMetrics.density) }

interface FocusManager {
    fun clearFocus()
}

/** Clears the focus of the activity's focused view (such as a text field). */
val LocalFocusManager: CompositionLocal<FocusManager> = CompositionLocal { composition ->
    object : FocusManager {
        override fun clearFocus() {
            (composition.context as? Activity)?.currentFocus?.clearFocus()
        }
    }
}

/** True only in previews and layout inspection; a composition shown in an activity is neither. */
val LocalInspectionMode: CompositionLocal<Boolean> = CompositionLocal { false }
