// Stand-in for the compiled forms of Compose's runtime (see Composition.kt): the slots a compiled body
// reads and writes through its composer (kept like remember, by call position), Composer.Empty for a
// slot nothing was stored in yet, and the static helpers compiled callers reach through Stack.
package androidx.compose.runtime

interface Composer {
    companion object {
        val Empty: Any = Any()
    }
}

/** A compiled body's remembered slot; what it holds hears when it leaves the composition. */
private class Slot : Forgettable {
    var value: Any? = Composer.Empty

    override fun forget() {
        (value as? Forgettable)?.forget()
    }
}

private var lastSlot: Slot? = null

/** What GapComposer.rememberedValue reads: the slot of its call position. */
internal fun readSlot(): Any? = remember { Slot() }.also { lastSlot = it }.value

/** What GapComposer.updateRememberedValue does: stores [value] in the slot the last read was of. */
internal fun writeSlot(value: Any?) {
    lastSlot!!.value = value
}

object Stack {
    /** The changed flags a restarted body passes on; the stand-in never skips, so they go as they are. */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = flags

    /** Called by a compiled layout call that finds no applier; the stand-in always has one. */
    @JvmStatic
    fun invalidApplier(): Nothing = error("Invalid applier")

    /** A compiled LaunchedEffect: [block] is a suspend lambda in its compiled form. */
    @JvmStatic
    fun LaunchedEffect(composer: GapComposer, key1: Any?, block: (kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Any?>) -> Any?) =
        LaunchedEffect(key1) { kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { block(this, it) } }
}
