package io.element.android.libraries.roomselect.impl

/** The clock a view reads the current time (epoch ms) from. */
class `RoomSelectNode$View$1$1`(private val now: () -> Long = System::currentTimeMillis) {
    fun invoke(): Long = now()
}
