// Stand-in for androidx.activity.compose (see androidx/compose/runtime/Composition.kt): setContent shows a
// composition in a ComponentActivity, and BackHandler takes back presses while it is composed and enabled.
package androidx.activity.compose

import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.compose.runtime.BackCallback
import androidx.compose.runtime.Composition
import androidx.compose.runtime.remember

fun ComponentActivity.setContent(content: () -> Unit) {
    composition?.dispose()
    val host = FrameLayout(this)
    setContentView(host)
    composition = Composition(this, host, content).also { it.compose() }
}

fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    val callback = remember { BackCallback(Composition.current()) }
    callback.enabled = enabled
    callback.onBack = onBack
}
