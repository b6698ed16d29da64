package io.element.android.libraries.matrix.ui.safety

/**
 * One Function1 class serves several lambdas; the class id picks the branch. Id 4 gives the time
 * (epoch ms) until which a time-limited item stays live: such an item is that time.
 */
class `AvatarsKt$$ExternalSyntheticLambda0`(private val classId: Int) : (Any?) -> Long {
    override fun invoke(item: Any?): Long = item as Long
}
