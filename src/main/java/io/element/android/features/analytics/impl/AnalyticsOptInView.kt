package io.element.android.features.analytics.impl

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier

/** What the analytics opt-in screen shows. */
class AnalyticsOptInState

/** The analytics opt-in screen, in its compiled form; the stand-in Compose shows it as a box. */
fun AnalyticsOptInView(state: AnalyticsOptInState, onClickTerms: () -> Unit, modifier: Modifier, composer: GapComposer, changed: Int) =
    Box(modifier)
