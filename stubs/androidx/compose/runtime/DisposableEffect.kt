// Stand-in for Compose runtime's disposable effects (see Composition.kt): the scope an effect's body runs in,
// and what it gives back to undo itself when it leaves. DisposableEffect runs its effect when first composed
// and when its key changes, undoing the previous one, and undoes it when it leaves the composition.
package androidx.compose.runtime

class DisposableEffectScope

interface DisposableEffectResult {
    fun dispose()
}

fun DisposableEffectScope.onDispose(onDisposeEffect: () -> Unit): DisposableEffectResult = object : DisposableEffectResult {
    override fun dispose() = onDisposeEffect()
}

private class Disposable(var key: Any?) : Forgettable {
    var result: DisposableEffectResult? = null

    override fun forget() {
        result?.dispose()
        result = null
    }
}

fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    val held = remember { Disposable(key1) }
    if (held.result == null || held.key != key1) {
        held.forget()
        held.key = key1
        held.result = DisposableEffectScope().effect()
    }
}
