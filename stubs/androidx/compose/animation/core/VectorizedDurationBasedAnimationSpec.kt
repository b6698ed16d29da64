// Stand-in for Compose's duration-based animation spec (see androidx/compose/runtime/Composition.kt): the
// value and velocity at a play time, after a delay, over a duration.
package androidx.compose.animation.core

interface VectorizedDurationBasedAnimationSpec<V : AnimationVector> {
    val durationMillis: Int
    val delayMillis: Int

    fun getValueFromNanos(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V

    fun getVelocityFromNanos(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V
}
