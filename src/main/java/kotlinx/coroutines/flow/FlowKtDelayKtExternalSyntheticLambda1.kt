package kotlinx.coroutines.flow

/** One Function1 class for several filters; id 10 keeps the times still to come after [now]. */
class `FlowKt__DelayKt$$ExternalSyntheticLambda1`(private val now: Long, private val classId: Int) : (Long) -> Boolean {
    override fun invoke(time: Long): Boolean = time > now
}
