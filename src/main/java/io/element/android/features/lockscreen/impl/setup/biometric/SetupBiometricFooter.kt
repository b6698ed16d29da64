/*
 * Lays out the footer as a column of two buttons: a filled allow button above a text-only skip
 * button. Each button only calls the callback it is given.
 */
package io.element.android.features.lockscreen.impl.setup.biometric

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.res.stringResource
import com.vireowork.vireo.R

/** The foot of the biometric unlock setup: allow it, or skip it. */
fun SetupBiometricFooter(onAllowClick: () -> Unit, onSkipClick: () -> Unit, composer: GapComposer, changed: Int) = Column {
    // Both labels are looked up through stringResource with the composer passed in.
    Button(onAllowClick) { Text(stringResource(R.string.screen_app_lock_setup_biometric_unlock_allow, composer)) }
    TextButton(onSkipClick) { Text(stringResource(R.string.action_skip, composer)) }
}
