// Stand-in for Compose foundation's text drag observer (internal there): hears a drag over a text start
// and stop.
package androidx.compose.foundation.text

interface TextDragObserver {
    fun onStart()

    fun onStop()
}
