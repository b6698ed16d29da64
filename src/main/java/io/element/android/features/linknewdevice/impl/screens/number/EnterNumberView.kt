package io.element.android.features.linknewdevice.impl.screens.number

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier

/** The link-new-device number screen, in its compiled form; the stand-in Compose shows it as a box. */
fun EnterNumberView(state: EnterNumberState, onBackClick: () -> Unit, modifier: Modifier, composer: GapComposer, changed: Int) =
    Box(modifier)
