// Stand-in for Compose UI's semantics (see androidx/compose/runtime/Composition.kt): what a node tells
// accessibility services, kept by key; the setters are in the compiled form the code calls.
package androidx.compose.ui.semantics

class SemanticsPropertyKey<T>(val name: String)

data class AccessibilityAction<T : Function<Boolean>>(val label: String?, val action: T?)

interface SemanticsPropertyReceiver {
    operator fun <T> set(key: SemanticsPropertyKey<T>, value: T)
}

/** A node's semantics, by key. */
class SemanticsConfiguration : SemanticsPropertyReceiver {
    val values = LinkedHashMap<SemanticsPropertyKey<*>, Any?>()

    override fun <T> set(key: SemanticsPropertyKey<T>, value: T) {
        values[key] = value
    }
}

object SemanticsProperties {
    val ContentDescription = SemanticsPropertyKey<List<String>>("ContentDescription")
    val PaneTitle = SemanticsPropertyKey<String>("PaneTitle")
    val LiveRegion = SemanticsPropertyKey<Int>("LiveRegion")
}

object SemanticsActions {
    val Dismiss = SemanticsPropertyKey<AccessibilityAction<() -> Boolean>>("Dismiss")
}

fun setContentDescription(receiver: SemanticsPropertyReceiver, value: String) {
    receiver[SemanticsProperties.ContentDescription] = listOf(value)
}

fun setPaneTitle(receiver: SemanticsPropertyReceiver, value: String) {
    receiver[SemanticsProperties.PaneTitle] = value
}

/** Sets the live region mode (0 polite, 1 assertive). */
fun setLiveRegion_hR3wRGc(receiver: SemanticsPropertyReceiver, mode: Int) {
    receiver[SemanticsProperties.LiveRegion] = mode
}
