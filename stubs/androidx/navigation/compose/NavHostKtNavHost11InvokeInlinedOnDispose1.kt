// Stand-in for navigation-compose's compiled onDispose lambda (served only as an AAR) that has nothing to undo.
package androidx.navigation.compose

import androidx.compose.runtime.DisposableEffectResult

class NavHostKtNavHost11InvokeInlinedOnDispose1(private val classId: Int) : DisposableEffectResult {
    override fun dispose() {}
}
