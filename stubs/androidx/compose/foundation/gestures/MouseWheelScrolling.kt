// Stand-in for Compose foundation's mouse-wheel scrolling (internal there): a wheel delta is handed to the
// scroll scope, and sub-pixel deltas count as too small to dispatch.
package androidx.compose.foundation.gestures

class MouseWheelScrollingLogic {
    /** Scrolls [scope] by [delta]; returns what was consumed. */
    fun dispatchMouseWheelScroll(scope: `ScrollingLogic$nestedScrollScope$1`, delta: Float): Float = scope.scrollBy(delta)
}

object MouseWheelScrollingLogicKt {
    @JvmStatic
    fun `_access$isLowScrollingDelta`(delta: Float): Boolean = Math.abs(delta) < 0.5f
}
