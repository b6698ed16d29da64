/*
 * Stacks a filled Button over a TextButton in a Column. Clicks go straight to onDone and onCancel,
 * and both labels are string resources read with the given composer.
 */
package io.element.android.features.space.impl.root

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.res.stringResource
import com.vireowork.vireo.R

/** A primary action ("Done") above a secondary one ("Cancel"). */
fun DoneCancelButtons(onDone: () -> Unit, onCancel: () -> Unit, composer: GapComposer, changed: Int) = Column {
    Button(onDone) { Text(stringResource(R.string.action_done, composer)) }
    TextButton(onCancel) { Text(stringResource(R.string.action_cancel, composer)) }
}
