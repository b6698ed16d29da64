// Stand-in for Compose foundation's scrolling logic (internal there): the axis a scrollable scrolls on,
// how it flings, whether its direction is reversed, and the scope that nested scrolling hands deltas to.
package androidx.compose.foundation.gestures

enum class Orientation { Vertical, Horizontal }

interface ScrollScope {
    /** Scrolls by [pixels]; returns what was consumed. */
    fun scrollBy(pixels: Float): Float
}

interface FlingBehavior {
    /** Flings from [initialVelocity]; returns the velocity left unconsumed. */
    suspend fun ScrollScope.performFling(initialVelocity: Float): Float
}

class ScrollingLogic(val orientation: Orientation, val flingBehavior: FlingBehavior, private val reverseDirection: Boolean) {
    fun reverseIfNeeded(value: Float): Float = if (reverseDirection) -value else value
}

class `ScrollingLogic$nestedScrollScope$1`(private val consume: (Float) -> Float) : ScrollScope {
    override fun scrollBy(pixels: Float): Float = consume(pixels)
}
