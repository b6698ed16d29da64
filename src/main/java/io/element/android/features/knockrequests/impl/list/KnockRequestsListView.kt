package io.element.android.features.knockrequests.impl.list

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier

/** The list of requests to join a room, in its compiled form; the stand-in Compose shows it as a box. */
fun KnockRequestsListView(state: KnockRequestsListState, onBackClick: () -> Unit, modifier: Modifier, composer: GapComposer, changed: Int) =
    Box(modifier)
