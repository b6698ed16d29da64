package io.element.android.libraries.matrix.ui.components

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.vireowork.vireo.R

/** The "Join" button of a room or space, clickable when [enabled]. */
fun JoinButton(changed: Int, composer: GapComposer, modifier: Modifier?, onClick: () -> Unit, enabled: Boolean) =
    TextButton(onClick, modifier ?: Modifier, enabled) { Text(stringResource(R.string.action_join, composer)) }
