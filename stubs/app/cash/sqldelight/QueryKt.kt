// Stand-in for the class the root view's restart lambda names app.cash.sqldelight.QueryKt (an R8-merged
// name: SQLDelight is not in the build): it holds, under this name, the poll history screen.
package app.cash.sqldelight

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.vireowork.vireo.R
import io.element.android.features.poll.impl.history.PollHistoryState

object QueryKt {
    /** The polls of a room. */
    fun PollHistoryView(state: PollHistoryState, onEditPoll: Function1<*, *>, onBackClick: Function0<*>, modifier: Modifier, composer: GapComposer, changed: Int) =
        Column(modifier) {
            Text(stringResource(R.string.screen_polls_history_title))
            Button({ onBackClick() }) { Text(stringResource(R.string.action_back)) }
        }
}
