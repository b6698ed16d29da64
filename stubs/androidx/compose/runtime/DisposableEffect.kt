// Stand-in for Compose runtime's disposable effects (see Composition.kt): the scope an effect's body runs in,
// and what it gives back to undo itself when it leaves.
package androidx.compose.runtime

class DisposableEffectScope

interface DisposableEffectResult {
    fun dispose()
}
