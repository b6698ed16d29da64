/*
 * Renders the entry screen for linking a new device as a column: a title, a button that calls
 * onLinkDesktopClick, and Back calling onBackClick.
 */
package io.element.android.features.linknewdevice.impl.screens.root

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.vireowork.vireo.R

/** The start of linking a new device. */
fun LinkNewDeviceRootView(state: LinkNewDeviceRootState, onBackClick: Function0<*>, onLinkDesktopClick: Function0<*>, modifier: Modifier, composer: GapComposer, changed: Int) =
    Column(modifier) {
        Text(stringResource(R.string.screen_link_new_device_root_title))
        // The button's label reuses the desktop notice screen's title string.
        Button({ onLinkDesktopClick() }) { Text(stringResource(R.string.screen_link_new_device_desktop_title)) }
        Button({ onBackClick() }) { Text(stringResource(R.string.action_back)) }
    }
