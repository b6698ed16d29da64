/*
 * Renders the link-new-device error screen as a column: a title from a string resource, then Retry
 * invoking onRetry and Cancel invoking onCancel.
 */
package io.element.android.features.linknewdevice.impl.screens.error

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.vireowork.vireo.R

/** The link-new-device error screen: what failed, with a retry and a way out. */
fun ErrorView(errorScreenType: ErrorScreenType, onRetry: Function0<*>, onCancel: Function0<*>, modifier: Modifier, composer: GapComposer, changed: Int) =
    Column(modifier) {
        Text(stringResource(R.string.screen_link_new_device_error_title))
        // Each callback is wrapped so its Function0<*> result is dropped, matching the button's
        // Unit-returning onClick.
        Button({ onRetry() }) { Text(stringResource(R.string.action_retry)) }
        Button({ onCancel() }) { Text(stringResource(R.string.action_cancel)) }
    }
