package io.element.android.features.roomaliasresolver.impl

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.vireowork.vireo.R
import io.element.android.libraries.architecture.AsyncData

class RoomAliasResolverState

object RoomAliasResolverViewKt {
    /** Opening a room from its alias: a wait, then the room or the failure. */
    fun RoomAliasResolverView(state: RoomAliasResolverState, onBackClick: Function0<*>, onSuccess: Function1<*, *>, modifier: Modifier, composer: GapComposer, changed: Int) =
        Column(modifier) {
            Text(stringResource(R.string.screen_room_alias_resolver_title))
            Button({ onBackClick() }) { Text(stringResource(R.string.action_back)) }
        }

    /** While the alias resolves a wait shows; if it failed, its error and a retry. */
    fun ResolvedRoomAliasView(data: AsyncData<*>, onSuccess: Function1<*, *>, onBackClick: Function0<*>, onRetry: Function0<*>, composer: GapComposer, changed: Int) {
        when (data) {
            is AsyncData.Loading -> CircularProgressIndicator()
            is AsyncData.Failure -> {
                Text(data.error.message.orEmpty())
                Button({ onRetry() }) { Text(stringResource(R.string.action_retry)) }
            }
            is AsyncData.Success -> {}
        }
    }
}
