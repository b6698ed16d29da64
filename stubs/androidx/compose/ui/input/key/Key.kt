// Stand-in for Compose UI's key input (see androidx/compose/runtime/Composition.kt): a key event wraps
// the Android KeyEvent it came from.
package androidx.compose.ui.input.key

import android.view.KeyEvent.ACTION_UP
import android.view.KeyEvent.KEYCODE_F10

@JvmInline
value class Key(val nativeKeyCode: Int) {
    companion object {
        val F10 = Key(KEYCODE_F10)
    }
}

@JvmInline
value class KeyEvent(val nativeKeyEvent: android.view.KeyEvent)

enum class KeyEventType { KeyDown, KeyUp }

val KeyEvent.type: KeyEventType get() = if (nativeKeyEvent.action == ACTION_UP) KeyEventType.KeyUp else KeyEventType.KeyDown
