// Stand-in for Compose's double state (see Composition.kt): a MutableState of a Double, read and written
// as doubleValue.
package androidx.compose.runtime

class MutableDoubleState internal constructor(private val state: MutableState<Double>) : MutableState<Double> by state {
    var doubleValue: Double
        get() = state.value
        set(value) {
            state.value = value
        }
}

fun mutableDoubleStateOf(value: Double): MutableDoubleState = MutableDoubleState(mutableStateOf(value))
