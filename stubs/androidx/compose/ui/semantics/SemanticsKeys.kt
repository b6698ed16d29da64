// Stand-in for Compose UI's semantics keys and actions (see Semantics.kt), with the setters in the compiled
// form the code calls: the content description goes to the node, the rest is kept by key.
package androidx.compose.ui.semantics

class SemanticsPropertyKey<T>(val name: String)

data class AccessibilityAction<T : Function<Boolean>>(val label: String?, val action: T?)

object SemanticsProperties {
    val PaneTitle = SemanticsPropertyKey<String>("PaneTitle")
    val LiveRegion = SemanticsPropertyKey<Int>("LiveRegion")
}

object SemanticsActions {
    val Dismiss = SemanticsPropertyKey<AccessibilityAction<() -> Boolean>>("Dismiss")
}

fun setContentDescription(receiver: SemanticsPropertyReceiver, value: String) {
    receiver.contentDescription = value
}

fun setPaneTitle(receiver: SemanticsPropertyReceiver, value: String) {
    receiver[SemanticsProperties.PaneTitle] = value
}

/** Sets the live region mode (0 polite, 1 assertive). */
fun setLiveRegion_hR3wRGc(receiver: SemanticsPropertyReceiver, mode: Int) {
    receiver[SemanticsProperties.LiveRegion] = mode
}
