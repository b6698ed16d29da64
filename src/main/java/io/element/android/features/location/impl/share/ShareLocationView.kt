package io.element.android.features.location.impl.share

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier

/** What the share-location screen shows. */
class ShareLocationState

/** The share-location screen, in its compiled form; the stand-in Compose shows it as a box. */
fun ShareLocationView(state: ShareLocationState, onBackClick: () -> Unit, modifier: Modifier, composer: GapComposer, changed: Int) =
    Box(modifier)
