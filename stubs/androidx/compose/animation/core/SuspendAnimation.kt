// Stand-in for Compose animation-core's SuspendAnimationKt (see androidx/compose/runtime/Composition.kt) as
// frame callbacks call it: copying a frame's value into an animation's state, and the animation duration
// scale of a context.
package androidx.compose.animation.core

import kotlin.coroutines.CoroutineContext

fun updateState(scope: AnimationScope, state: AnimationState) {
    state.`value$delegate`.value = scope.`value$delegate`.value
}

/** Animations run at normal speed: no context here carries a motion duration scale. */
fun getDurationScale(context: CoroutineContext): Float = 1f
