// Stand-in for Compose UI's Velocity in its compiled form: a velocity is a Long packing x (high 32 bits)
// and y (low 32 bits) as Float bits, read and copied through these static helpers.
package androidx.compose.ui.unit

object Velocity {
    fun getX_impl(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

    fun getY_impl(packed: Long): Float = Float.fromBits(packed.toInt())

    /** copy(x, y) with defaults: bit 0 of [mask] keeps [packed]'s x, bit 1 keeps its y. */
    fun `copy_OhffZ5M$default`(packed: Long, x: Float, y: Float, mask: Int): Long {
        val newX = if (mask and 1 != 0) getX_impl(packed) else x
        val newY = if (mask and 2 != 0) getY_impl(packed) else y
        return (newX.toRawBits().toLong() shl 32) or (newY.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
