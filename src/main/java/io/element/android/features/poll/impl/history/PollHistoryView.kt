/*
 * Draws a column holding the poll history title and a back button; tapping the button calls
 * onBackClick.
 */
package io.element.android.features.poll.impl.history

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.vireowork.vireo.R

/** The polls of a room. */
fun PollHistoryView(state: PollHistoryState, onEditPoll: Function1<*, *>, onBackClick: Function0<*>, modifier: Modifier, composer: GapComposer, changed: Int) =
    Column(modifier) {
        Text(stringResource(R.string.screen_polls_history_title))
        // The click lambda wraps onBackClick so the untyped Function0 fits the button's callback,
        // dropping its result.
        Button({ onBackClick() }) { Text(stringResource(R.string.action_back)) }
    }
