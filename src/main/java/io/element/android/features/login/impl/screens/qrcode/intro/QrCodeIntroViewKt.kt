/*
 * Declares an empty intro state and an object whose one view draws a title, then Continue and Back
 * buttons. Each button forwards to its callback.
 */
package io.element.android.features.login.impl.screens.qrcode.intro

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.vireowork.vireo.R

/**
 * Carries no data, so the view draws the same content for any instance.
 */
class QrCodeIntroState

object QrCodeIntroViewKt {
    /** What signing in with a QR code takes, before the camera opens. */
    fun QrCodeIntroView(state: QrCodeIntroState, onBackClick: Function0<*>, onContinue: Function0<*>, modifier: Modifier, composer: GapComposer, changed: Int) =
        Column(modifier) {
            Text(stringResource(R.string.screen_qr_code_intro_title))
            // Continue sits above Back. The wrapping lambdas turn the Function0 callbacks into the
            // () -> Unit that Button takes.
            Button({ onContinue() }) { Text(stringResource(R.string.action_continue)) }
            Button({ onBackClick() }) { Text(stringResource(R.string.action_back)) }
        }
}
