package io.element.android.features.messages.impl.messagecomposer

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.vireowork.vireo.R

class MessageComposerState

object MessageComposerViewKt {
    /** The sheet of things to attach to a message. */
    fun AttachmentsBottomSheet(state: MessageComposerState, onSendLocationClick: Function0<*>, onCreatePollClick: Function0<*>, modifier: Modifier, composer: GapComposer, changed: Int) =
        Column(modifier) {
            Text(stringResource(R.string.screen_attachments_title))
        }
}
