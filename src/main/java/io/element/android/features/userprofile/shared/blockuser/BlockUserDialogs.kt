package io.element.android.features.userprofile.shared.blockuser

import androidx.compose.runtime.GapComposer
import androidx.compose.ui.res.stringResource
import com.vireowork.vireo.R
import io.element.android.libraries.designsystem.components.dialogs.ConfirmationDialog

/** Asks to confirm blocking a user: "Block" confirms, cancel dismisses. */
fun BlockConfirmationDialog(onBlockAction: () -> Unit, onDismiss: () -> Unit, composer: GapComposer, changed: Int) = ConfirmationDialog(
    stringResource(R.string.screen_dm_details_block_alert_description, composer), onBlockAction, onDismiss, null,
    stringResource(R.string.screen_dm_details_block_user, composer), stringResource(R.string.screen_dm_details_block_alert_action, composer),
    null, false, null, null, null, null, composer, 0, 0, 0,
)

/** Asks to confirm unblocking a user: "Unblock" confirms, cancel dismisses. */
fun UnblockConfirmationDialog(onUnblockAction: () -> Unit, onDismiss: () -> Unit, composer: GapComposer, changed: Int) = ConfirmationDialog(
    stringResource(R.string.screen_dm_details_unblock_alert_description, composer), onUnblockAction, onDismiss, null,
    stringResource(R.string.screen_dm_details_unblock_user, composer), stringResource(R.string.screen_dm_details_unblock_alert_action, composer),
    null, false, null, null, null, null, composer, 0, 0, 0,
)
