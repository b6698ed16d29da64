package io.element.android.x

import androidx.compose.runtime.MutableState

/** Writes what it is given into [state] (classId 6: the voice overlay's transcript as it is edited). */
class `MainNode$View$$inlined$Children$5`(private val state: MutableState<String>, private val classId: Int) : (String) -> Unit {
    override fun invoke(value: String) {
        state.value = value
    }
}
