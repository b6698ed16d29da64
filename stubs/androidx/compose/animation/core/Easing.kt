// Stand-in for Compose's easing (see androidx/compose/runtime/Composition.kt): maps an animation's elapsed
// fraction to its progress.
package androidx.compose.animation.core

fun interface Easing {
    fun transform(fraction: Float): Float
}
