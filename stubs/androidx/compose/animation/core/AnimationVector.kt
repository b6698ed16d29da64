// Stand-in for Compose's animation vector (see androidx/compose/runtime/Composition.kt): the values an
// animation moves between.
package androidx.compose.animation.core

abstract class AnimationVector
