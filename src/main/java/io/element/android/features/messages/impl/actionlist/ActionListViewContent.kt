package io.element.android.features.messages.impl.actionlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.vireowork.vireo.R
import io.element.android.features.messages.impl.timeline.model.TimelineItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** What can be done with a message from its action sheet. */
enum class TimelineItemAction(val titleRes: Int) {
    Reply(R.string.action_reply),
    Copy(R.string.action_copy),
    Delete(R.string.action_delete),
    Transcribe(R.string.action_transcribe),
}

/** The action sheet of the message it was opened on: its quick reactions and its actions. */
data class ActionListState(val reactions: List<String>, val actions: List<TimelineItemAction>)

/** The action sheet's content: the quick reactions and "add reaction", then each action, then cancel. */
fun ActionListViewContent(
    state: ActionListState,
    onActionClick: (Any?) -> Unit,
    onEmojiReactionClick: (Any?) -> Unit,
    onCustomReactionClick: () -> Unit,
    onDismissClick: () -> Unit,
    modifier: Modifier,
    composer: GapComposer,
    changed: Int,
) = Column(modifier) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        state.reactions.forEach { emoji -> TextButton({ onEmojiReactionClick(emoji) }) { Text(emoji) } }
        IconButton(onCustomReactionClick) {
            Icon(ImageVector.vectorResource(R.drawable.ic_compound_reaction_add), stringResource(R.string.a11y_react_with_other_emojis))
        }
    }
    state.actions.forEach { action -> TextButton({ onActionClick(action) }) { Text(stringResource(action.titleRes)) } }
    TextButton(onDismissClick) { Text(stringResource(R.string.action_cancel)) }
}

/** Hides the sheet, then gives what was picked and the [target] message to [handler] (0: an action, 1: a reaction). */
class `ActionListViewKt$ActionListView$2$1$1`(
    private val target: TimelineItem.Event,
    private val sheetState: SheetState,
    private val scope: CoroutineScope,
    private val state: ActionListState,
    private val handler: (Any?, Any?) -> Unit,
    private val variant: Int,
) : (Any?) -> Unit {
    override fun invoke(picked: Any?) {
        scope.launch {
            sheetState.hide()
            handler(picked, target)
        }
    }
}

/** Hides the sheet, then gives the [target] message to [handler] (0: add another reaction, 1: dismissed). */
class `ActionListViewKt$ActionListView$2$3$1`(
    private val target: TimelineItem.Event,
    private val sheetState: SheetState,
    private val scope: CoroutineScope,
    private val state: ActionListState,
    private val handler: (Any?) -> Unit,
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            sheetState.hide()
            handler(target)
        }
    }
}
