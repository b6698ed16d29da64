package androidx.compose.material

/**
 * An accessibility action that holds nothing to act on: it reports the action handled, so the service
 * leaves the rest to the component that set it.
 */
class `TextKt$$ExternalSyntheticLambda3`(private val classId: Int) : () -> Boolean {
    override fun invoke(): Boolean = true
}
