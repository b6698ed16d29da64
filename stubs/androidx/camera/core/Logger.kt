// Stand-in for the class the app's compiled composables name androidx.camera.core.Logger (an R8-merged name:
// CameraX is not in the build): it holds, under this name, the create-account and threads screens; the
// snackbar lambda's member is beside its caller (androidx/compose/material/SnackbarLambdaCallees.kt).
package androidx.camera.core

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.vireowork.vireo.R
import io.element.android.features.login.impl.screens.createaccount.CreateAccountState
import io.element.android.features.messages.impl.threads.list.ThreadsListState

object Logger {
    /** Creating an account on the chosen server. */
    fun CreateAccountView(state: CreateAccountState, onBackClick: Function0<*>, onOpenExternalUrl: Function1<*, *>, modifier: Modifier, composer: GapComposer, changed: Int) =
        Column(modifier) {
            Text(stringResource(R.string.screen_create_account_title))
            Button({ onBackClick() }) { Text(stringResource(R.string.action_back)) }
        }

    /** The threads of a room. */
    fun ThreadsListView(state: ThreadsListState, onThreadClick: Function1<*, *>, onBackClick: Function0<*>, modifier: Modifier, composer: GapComposer, changed: Int) =
        Column(modifier) {
            Text(stringResource(R.string.screen_threads_list_title))
            Button({ onBackClick() }) { Text(stringResource(R.string.action_back)) }
        }
}
