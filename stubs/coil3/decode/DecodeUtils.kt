// Stand-in for the class the root view's restart lambda names coil3.decode.DecodeUtils (an R8-merged name:
// Coil is not in the build). It holds, under this name, lifecycle-compose's LifecycleStartEffect in its
// compiled form and the link-new-device error screen.
package coil3.decode

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.vireowork.vireo.R
import io.element.android.features.linknewdevice.impl.screens.error.ErrorScreenType

object DecodeUtils {
    /** Runs [effects] once the owner's lifecycle has started, once per composition. */
    @Suppress("UNCHECKED_CAST")
    fun LifecycleStartEffect(key1: Boolean?, key2: Any?, lifecycleOwner: LifecycleOwner, effects: Function1<*, *>, composer: GapComposer, changed: Int) {
        if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) remember { (effects as (Any?) -> Any?)(lifecycleOwner) }
    }

    /** The link-new-device error screen: what failed, with a retry and a way out. */
    fun ErrorView(errorScreenType: ErrorScreenType, onRetry: Function0<*>, onCancel: Function0<*>, modifier: Modifier, composer: GapComposer, changed: Int) =
        Column(modifier) {
            Text(stringResource(R.string.screen_link_new_device_error_title))
            Button({ onRetry() }) { Text(stringResource(R.string.action_retry)) }
            Button({ onCancel() }) { Text(stringResource(R.string.action_cancel)) }
        }
}
