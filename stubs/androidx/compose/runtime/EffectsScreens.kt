// Stand-in for Compose runtime's state delegates, keyed remember, key, MutableIntState and LaunchedEffect
// (see Composition.kt). A LaunchedEffect's block starts on the main looper after the pass that first
// composed it, starts again when its key changes, and is cancelled when it leaves the composition.
package androidx.compose.runtime

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

private class Keyed<T>(var keys: List<Any?>, var value: T)

private fun <T> rememberKeyed(keys: List<Any?>, calculation: () -> T): T {
    val slot = remember { Keyed(keys, calculation()) }
    if (slot.keys != keys) {
        slot.keys = keys
        slot.value = calculation()
    }
    return slot.value
}

fun <T> remember(key1: Any?, calculation: () -> T): T = rememberKeyed(listOf(key1), calculation)

fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T = rememberKeyed(listOf(key1, key2), calculation)

/** Runs [block] as a group of its own: what it remembers under other [keys] is another slot. */
fun <T> key(vararg keys: Any?, block: () -> T): T {
    val composition = Composition.current()
    val outer = composition.group
    composition.group = outer + keys.contentToString() + "/"
    try {
        return block()
    } finally {
        composition.group = outer
    }
}

interface MutableIntState : MutableState<Int> {
    var intValue: Int
}

private class IntStateHolder(value: Int) : MutableIntState {
    private val held = mutableStateOf(value)
    override var intValue: Int
        get() = held.value
        set(value) {
            held.value = value
        }
    override var value: Int
        get() = intValue
        set(value) {
            intValue = value
        }
}

fun mutableIntStateOf(value: Int): MutableIntState = IntStateHolder(value)

private object MainLooper : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        Handler(Looper.getMainLooper()).post(block)
    }
}

private class Effect(var key: Any?) : Forgettable {
    var job: Job? = null

    override fun forget() {
        job?.cancel()
    }
}

fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) {
    val effect = remember { Effect(key1) }
    if (effect.job == null || effect.key != key1) {
        effect.forget()
        effect.key = key1
        effect.job = CoroutineScope(SupervisorJob() + MainLooper).launch(block = block)
    }
}
