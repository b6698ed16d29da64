// Stand-in for Compose UI's AndroidView (see androidx/compose/runtime/Composition.kt): the view [factory]
// makes is remembered, [update] runs on every pass, and the node shows that very view.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.emit
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

fun <T : View> AndroidView(factory: (Context) -> T, modifier: Modifier = Modifier, update: (T) -> Unit = {}) {
    val context = LocalContext.current
    val view = remember { factory(context) }
    update(view)
    emit("AndroidView", modifier, { this.view = view })
}
