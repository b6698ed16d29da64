package io.element.android.libraries.designsystem.components.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.vireowork.vireo.R

/**
 * A dialog asking to confirm an action, in its compiled form: the [icon] above the [title] and [content],
 * then a cancel button (dismisses) and the submit button. A null [cancelText] reads "Cancel".
 */
fun ConfirmationDialog(
    content: String,
    onSubmitClick: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier?,
    title: String?,
    submitText: String,
    cancelText: String?,
    destructiveSubmit: Boolean,
    thirdButtonText: String?,
    onThirdButtonClick: (() -> Unit)?,
    subtitle: String?,
    icon: ((GapComposer, Int) -> Unit)?,
    composer: GapComposer,
    changed: Int,
    changed1: Int,
    default: Int,
) = Column(modifier ?: Modifier) {
    icon?.invoke(composer, 0)
    title?.let { Text(it) }
    Text(content)
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Button(onDismiss) { Text(cancelText ?: stringResource(R.string.action_cancel, composer)) }
        Button(onSubmitClick) { Text(submitText) }
    }
}
