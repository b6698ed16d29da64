// Stand-in for Compose UI's pointer-input scope and handler (see PointerEvents.kt): a handler runs in a
// scope that hands out the pointer events; whoever drives a handler implements the scope.
package androidx.compose.ui.input.pointer

interface PointerInputScope {
    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R
}

interface PointerInputEventHandler {
    suspend operator fun PointerInputScope.invoke()
}
