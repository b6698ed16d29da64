// Stand-in for Compose animation's AnimatedVisibility (see androidx/compose/runtime/Composition.kt): nothing
// is animated, so the content is composed exactly while it is visible.
package androidx.compose.animation

class EnterTransition internal constructor()

class ExitTransition internal constructor()

fun fadeIn(): EnterTransition = EnterTransition()

fun fadeOut(): ExitTransition = ExitTransition()

fun AnimatedVisibility(visible: Boolean, enter: EnterTransition = fadeIn(), exit: ExitTransition = fadeOut(), content: () -> Unit) {
    if (visible) content()
}
