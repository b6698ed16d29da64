// Stand-in for the name androidx.room.concurrent.CloseBarrier as merged text-field code uses it: a text
// field's edit processor, which keeps the field's value and applies edit commands to it.
package androidx.room.concurrent

import androidx.compose.ui.text.input.TextFieldValue

class CloseBarrier(var value: TextFieldValue) {
    /** Applies [commands] (each a function of the value) in order; returns the new value. */
    @Suppress("UNCHECKED_CAST")
    fun apply(commands: List<*>): TextFieldValue {
        for (command in commands) value = (command as (TextFieldValue) -> TextFieldValue)(value)
        return value
    }
}
