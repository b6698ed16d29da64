/*
 * Lays out an invite's decline and accept buttons in a row, 12 dp apart, and treats a null
 * modifier as the plain Modifier.
 */
package io.element.android.libraries.designsystem.atomic.molecules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.vireowork.vireo.R

/** An invite's two buttons side by side: decline, then accept; null texts read "Decline" and "Accept". */
fun InviteButtonsRowMolecule(
    onAcceptClick: () -> Unit,
    onDeclineClick: () -> Unit,
    acceptText: String?,
    declineText: String?,
    modifier: Modifier?,
    composer: GapComposer,
    changed: Int,
) = Row(modifier ?: Modifier, Arrangement.spacedBy(12.dp)) {
    // This button is placed first, so decline sits at the row's start, before accept.
    Button(onDeclineClick) { Text(declineText ?: stringResource(R.string.action_decline, composer)) }
    // The label resource is looked up only when acceptText is null, because the elvis operator
    // evaluates its right side lazily.
    Button(onAcceptClick) { Text(acceptText ?: stringResource(R.string.action_accept, composer)) }
}
