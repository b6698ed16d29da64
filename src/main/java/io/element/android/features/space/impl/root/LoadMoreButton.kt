package io.element.android.features.space.impl.root

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.res.stringResource
import com.vireowork.vireo.R

/** A "Load more" button at the end of a list, clickable when [enabled]. */
fun LoadMoreButton(enabled: Boolean, onClick: () -> Unit, composer: GapComposer, changed: Int) =
    TextButton(onClick, enabled = enabled) { Text(stringResource(R.string.action_load_more, composer)) }
