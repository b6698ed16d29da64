// Stand-in for retrofit2.Retrofit as the app's code uses the name (a value holder of the app's wiring, and a style's image manager, see
// org/maplibre/compose/style/ImageManager.kt, and a map's scale bar: its widget, alignment and padding, see
// org/maplibre/compose/map/AndroidMapAdapter.kt); only what its lines use.
package retrofit2

import dev.zacsweers.metro.Provider

class Retrofit(vararg val deps: Any?) {
    val serviceMethodCache: Provider<*> get() = dep(0) as Provider<*>
    val callFactory get() = dep(1)
    val baseUrl get() = dep(2)
    val converterFactories get() = dep(3)
    val callAdapterFactories get() = dep(4)
    val callbackExecutor: Provider<*> get() = dep(5) as Provider<*>
    private var scaleBarAlignment: Any? = null
    private var scaleBarPadding: Any? = null

    fun setCallAdapterFactories(alignment: Any?) {
        scaleBarAlignment = alignment
    }

    fun setCallbackExecutor(padding: Any?) {
        scaleBarPadding = padding
    }

    /** Places the scale bar widget at its alignment. */
    fun `updateLayout$maplibre_compose`() {
        val widget = callFactory as android.view.View
        val params = widget.layoutParams as? android.widget.FrameLayout.LayoutParams ?: return
        params.gravity = org.maplibre.compose.util.toGravity(scaleBarAlignment as androidx.compose.ui.Alignment, androidx.compose.ui.unit.LayoutDirection.Ltr)
        widget.layoutParams = params
    }

    private fun dep(i: Int) = deps[if (deps.size > 6 && deps[0] is Int) i + 1 else i]
}
