package io.element.android.features.ftue.impl.notifications

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier

/** What the notifications opt-in screen shows. */
class NotificationsOptInState

/** The notifications opt-in screen, in its compiled form; the stand-in Compose shows it as a box. */
fun NotificationsOptInView(state: NotificationsOptInState, onBack: () -> Unit, modifier: Modifier, composer: GapComposer, changed: Int) =
    Box(modifier)
