// Stand-in for navigation-compose's compiled onDispose lambda (served only as an AAR), the name under which
// OverridingUtilMergedLambda's effects hand back their undo: what each effect added is taken away again.
package androidx.navigation.compose

import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleRegistry
import androidx.work.Data
import org.maplibre.compose.sources.Source
import org.maplibre.compose.style.StyleNode

class NavHostKtNavHost161InvokeInlinedOnDispose1(private val classId: Int, private val first: Any, private val second: Any) :
    DisposableEffectResult {
    override fun dispose() {
        when (classId) {
            21 -> (first as AccessibilityManager).removeTouchExplorationStateChangeListener(
                second as AccessibilityManager.TouchExplorationStateChangeListener
            )
            24 -> (first as LifecycleRegistry).removeObserver(second as LifecycleObserver)
            25 -> {
                val sourceManager = (first as StyleNode).sourceManager
                (sourceManager.headers as Data.Builder).decrement(second) { sourceManager.added.remove((second as Source).id) }
            }
            // A compiled layer property holds nothing to give back.
            else -> {}
        }
    }
}
