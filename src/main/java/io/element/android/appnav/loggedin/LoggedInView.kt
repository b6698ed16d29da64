package io.element.android.appnav.loggedin

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier

/** What the logged-in root screen shows. */
class LoggedInState

/** The logged-in root screen, in its compiled form; the stand-in Compose shows it as a box. */
fun LoggedInView(state: LoggedInState, onVerifyClick: () -> Unit, modifier: Modifier, composer: GapComposer, changed: Int) =
    Box(modifier)
