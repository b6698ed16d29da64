// Stand-in for Compose UI's AndroidView (see androidx/compose/runtime/Composition.kt): the view [factory]
// makes is remembered, [update] runs on every pass, the node shows that very view, and [onRelease] gets
// the view when it leaves the composition.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Forgettable
import androidx.compose.runtime.emit
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

private class Held<T : View>(val view: T) : Forgettable {
    var onRelease: (T) -> Unit = {}

    override fun forget() = onRelease(view)
}

fun <T : View> AndroidView(factory: (Context) -> T, modifier: Modifier = Modifier, update: (T) -> Unit = {}, onRelease: (T) -> Unit = {}) {
    val context = LocalContext.current
    val held = remember { Held(factory(context)) }
    held.onRelease = onRelease
    val view = held.view
    update(view)
    emit("AndroidView", modifier, { this.view = view })
}
