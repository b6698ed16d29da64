/*
 * Draws the confirmation dialog for removing rooms from a space, using the room count and space
 * name captured at construction plus the confirm and dismiss callbacks.
 */
package io.element.android.features.space.impl.root

import androidx.compose.runtime.GapComposer
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource

import com.vireowork.vireo.R

import io.element.android.libraries.architecture.AsyncAction.Confirming
import io.element.android.libraries.designsystem.components.dialogs.ConfirmationDialog

class SpaceViewKtExternalSyntheticLambda44(
    private val roomCount: Int,
    private val spaceName: String,
    private val onConfirm: Function0<Unit>,
    private val onDismiss: Function0<Unit>,
) : Function3<Confirming, GapComposer, Int, Unit> {
    override operator fun invoke(confirming: Confirming, composer: GapComposer, changed: Int) {
        // This is a Compose skip check. When the changed bits report nothing new and the composer
        // allows skipping, the dialog body is not run again.
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            // roomCount both selects the plural form and fills the first format argument, with
            // spaceName second. In English a count of 1 picks the singular title.
            val title = pluralStringResource(
                R.plurals.screen_space_remove_rooms_confirmation_title,
                roomCount,
                arrayOf<Any>(roomCount, spaceName),
                composer
            )
            val content = stringResource(R.string.screen_space_remove_rooms_confirmation_content, composer)
            val submitText = stringResource(R.string.action_remove, composer)
            // onConfirm and onDismiss are passed through unchanged, so the dialog decides when
            // each one fires.
            ConfirmationDialog(
                content,
                onConfirm,
                onDismiss,
                null,
                title,
                submitText,
                null,
                true,
                null,
                null,
                null,
                `_lambda$_771646453`,
                composer,
                12582912,
                48,
                1864
            )
        } else {
            // Skipping keeps the composer's slot position in step with the group the body would
            // have written.
            composer.skipToGroupEnd()
        }
    }
}
