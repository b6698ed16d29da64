/*
 * Draws a column with a title and two buttons, Continue above Back, each forwarding to its
 * callback. The title and labels come from string resources.
 */
package io.element.android.features.login.impl.screens.classic.missingkeybackup

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.vireowork.vireo.R

/** Signing in on a device whose keys have no backup. */
fun MissingKeyBackupView(state: MissingKeyBackupState, onBackClick: Function0<*>, onContinueClick: Function0<*>, modifier: Modifier, composer: GapComposer, changed: Int) =
    Column(modifier) {
        Text(stringResource(R.string.screen_missing_key_backup_title))
        // The lambda wraps the untyped Function0 so that its result is dropped and Button gets a
        // plain () -> Unit.
        Button({ onContinueClick() }) { Text(stringResource(R.string.action_continue)) }
        Button({ onBackClick() }) { Text(stringResource(R.string.action_back)) }
    }
