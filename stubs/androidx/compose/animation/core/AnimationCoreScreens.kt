// Stand-in for Compose animation-core's infinite transitions (see androidx/compose/runtime/Composition.kt):
// the stand-in draws nothing, so an animated value stays at its initial value.
package androidx.compose.animation.core

import androidx.compose.runtime.State

fun interface Easing {
    fun transform(fraction: Float): Float
}

val LinearEasing: Easing = Easing { it }

class TweenSpec<T> internal constructor(val durationMillis: Int, val easing: Easing)

fun <T> tween(durationMillis: Int, easing: Easing): TweenSpec<T> = TweenSpec(durationMillis, easing)

class InfiniteRepeatableSpec<T> internal constructor(val animation: TweenSpec<T>)

fun <T> infiniteRepeatable(animation: TweenSpec<T>): InfiniteRepeatableSpec<T> = InfiniteRepeatableSpec(animation)

class InfiniteTransition internal constructor(val label: String) {
    // The compiled form's fields, as merged frame callbacks read them.
    @JvmField var startTimeNanos = Long.MIN_VALUE
    @JvmField val _animations = androidx.compose.runtime.collection.MutableVector<TransitionAnimationState>()
    @JvmField val `isRunning$delegate` = androidx.compose.runtime.mutableStateOf(false)
    @JvmField val `refreshChildNeeded$delegate` = androidx.compose.runtime.mutableStateOf(false)

    /** One child animation of [`this$0`]. */
    class TransitionAnimationState(@JvmField val `this$0`: InfiniteTransition, @JvmField val animation: TargetBasedAnimation) {
        @JvmField var startOnTheNextFrame = true
        @JvmField var isFinished = false
        @JvmField var playTimeNanosOffset = 0L
        @JvmField val `value$delegate` = androidx.compose.runtime.mutableStateOf<Any?>(animation.initialValue)
    }
}

/**
 * This stub makes a new transition on each call, unlike Compose, which remembers one across
 * recompositions.
 */
fun rememberInfiniteTransition(label: String): InfiniteTransition = InfiniteTransition(label)

/**
 * The spec and target are ignored and the value stays at initialValue, unlike Compose, where the
 * state animates repeatedly toward targetValue.
 */
fun InfiniteTransition.animateFloat(
    initialValue: Float,
    targetValue: Float,
    animationSpec: InfiniteRepeatableSpec<Float>,
    label: String,
): State<Float> = object : State<Float> {
    override val value = initialValue
}
