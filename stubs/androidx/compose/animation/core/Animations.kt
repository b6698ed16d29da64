// Stand-in for Compose animation-core's animation state in its compiled form (see
// androidx/compose/runtime/Composition.kt): the fields and accessors merged frame callbacks read.
package androidx.compose.animation.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.compose.runtime.mutableStateOf

/** An animation's current value. */
class AnimationState(initialValue: Any?) {
    @JvmField val `value$delegate`: MutableState<Any?> = mutableStateOf(initialValue)
}

/** One running animation as a frame sees it; it runs until cancelled. */
class AnimationScope(initialValue: Any?) {
    @JvmField val `value$delegate` = ParcelableSnapshotMutableState(initialValue)
    var isRunning = true
        private set

    fun cancelAnimation() {
        isRunning = false
    }
}

/** A value animated between bounds; a null bound leaves that side open. */
class Animatable(initialValue: Any?, val lowerBound: Comparable<Any?>? = null, val upperBound: Comparable<Any?>? = null) {
    @JvmField val internalState = AnimationState(initialValue)

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun `_access$clampToBounds`(animatable: Animatable, value: Any?): Any? {
            val lower = animatable.lowerBound
            val upper = animatable.upperBound
            return when {
                lower != null && lower > value -> lower
                upper != null && upper < value -> upper
                else -> value
            }
        }
    }
}

/** A float animation from [initialValue] to [mutableTargetValue] over [durationNanos], linear. */
class TargetBasedAnimation(val initialValue: Float, @JvmField var mutableTargetValue: Any?, val durationNanos: Long) {
    fun getValueFromNanos(playTimeNanos: Long): Any? {
        val fraction = (playTimeNanos.toFloat() / durationNanos).coerceIn(0f, 1f)
        return initialValue + ((mutableTargetValue as Float) - initialValue) * fraction
    }

    fun isFinishedFromNanos(playTimeNanos: Long): Boolean = playTimeNanos >= durationNanos
}
