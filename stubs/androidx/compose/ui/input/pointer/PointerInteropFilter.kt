// Stand-in for Compose UI's pointer interop filter (see androidx/compose/runtime/Composition.kt): whether the
// parents may intercept the touch events its view gets, as a request handle sets it.
package androidx.compose.ui.input.pointer

class PointerInteropFilter {
    @JvmField var disallowIntercept = false
}

class RequestDisallowInterceptTouchEvent {
    @JvmField var pointerInteropFilter: PointerInteropFilter? = null
}
