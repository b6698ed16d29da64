// Stand-in for Compose runtime's frame clock (see Composition.kt): waits for the next frame and gives
// its time to onFrame.
package androidx.compose.runtime

interface MonotonicFrameClock {
    suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R
}
