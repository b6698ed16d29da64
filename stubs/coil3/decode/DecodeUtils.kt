// Stand-in for an R8-merged holder carrying Coil's DecodeUtils name (Coil is not on the class path); it holds
// composables of the app that R8 moved here.
package coil3.decode

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.unit.stringResource
import com.vireowork.vireo.R

object DecodeUtils {
    /** A primary action ("Continue") above a secondary one ("Cancel"). */
    fun Buttons(onContinue: () -> Unit, onCancel: () -> Unit, composer: GapComposer, changed: Int) = Column {
        Button(onContinue) { Text(stringResource(R.string.action_continue, composer)) }
        TextButton(onCancel) { Text(stringResource(R.string.action_cancel, composer)) }
    }
}
