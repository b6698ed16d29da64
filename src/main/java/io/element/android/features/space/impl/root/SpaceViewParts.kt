package io.element.android.features.space.impl.root

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.vireowork.vireo.R

/**
 * The top bar of the manage mode: back leaves the mode, the title counts the selected rooms, and Remove
 * (enabled as [isRemoveButtonEnabled] says) removes them from the space.
 */
fun ManageModeTopBar(
    selectedCount: Int,
    isRemoveButtonEnabled: Boolean,
    onBackClick: () -> Unit,
    onRemoveClick: () -> Unit,
    modifier: Modifier?,
    composer: GapComposer,
    changed: Int,
) = Row(modifier ?: Modifier, Arrangement.spacedBy(8.dp)) {
    IconButton(onBackClick) { Icon(ImageVector.vectorResource(R.drawable.ic_compound_arrow_left), stringResource(R.string.action_back)) }
    SpaceViewKtLambda15(0.toByte(), selectedCount, 0)(composer, 0)
    TextButton(onRemoveClick, enabled = isRemoveButtonEnabled) { Text(stringResource(R.string.action_remove)) }
}

/** Shown at the end of the loaded rooms: asks for more once, when it comes into view. */
fun LoadingMoreIndicator(changed: Int, composer: GapComposer, modifier: Modifier?, eventSink: (SpaceEvents) -> Unit) {
    LaunchedEffect(Unit) { eventSink(SpaceEvents.LoadMore) }
    CircularProgressIndicator(modifier ?: Modifier)
}

/** Callbacks of the space screen on [state]: 1 enters the manage mode, 4 leaves it, any other removes the selected rooms. */
class SpaceViewKtLambda3(private val state: SpaceState, private val classId: Int) : () -> Unit {
    override fun invoke() = state.eventSink(
        when (classId) {
            1 -> SpaceEvents.EnterManageMode
            4 -> SpaceEvents.ExitManageMode
            else -> SpaceEvents.RemoveSelectedRooms
        },
    )
}

/** Opens the menu whose [expanded] state it holds (arity 0) or closes it (any other). */
class SpaceViewKtExternalSyntheticLambda59(private val expanded: MutableState<Boolean>, private val arity: Int) : () -> Unit {
    override fun invoke() {
        expanded.value = arity == 0
    }
}

/** The icon of the space screen's "more" button. */
val `lambda$25995220`: (GapComposer, Int) -> Unit = { _, _ ->
    Icon(ImageVector.vectorResource(R.drawable.ic_compound_overflow_vertical), stringResource(R.string.a11y_more_options))
}

/** The icon of the confirmation to remove rooms from the space. */
val `_lambda$_771646453`: (GapComposer, Int) -> Unit = { _, _ ->
    Icon(ImageVector.vectorResource(R.drawable.ic_compound_delete), null)
}
