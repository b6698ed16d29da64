package io.element.android.features.space.impl.root

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.vireowork.vireo.R

/**
 * The space screen's top bar: back, the space's name (a click selects the rooms to show), and the actions the
 * user may take: editing the space with [canAccessSpaceSettings], creating rooms and subspaces with
 * [canEditSpaceGraph], managing rooms with [showManageRoomsAction]; the members and the chat export always.
 */
fun SpaceViewTopBar(
    spaceInfo: SpaceInfo,
    canAccessSpaceSettings: Boolean,
    canEditSpaceGraph: Boolean,
    showManageRoomsAction: Boolean,
    onBackClick: () -> Unit,
    onSelectChildren: () -> Unit,
    onEditSpace: () -> Unit,
    onViewMembersClick: () -> Unit,
    onCreateRoomClick: () -> Unit,
    onManageRoomsClick: () -> Unit,
    onCreateSubSpaceClick: () -> Unit,
    onExportChat: () -> Unit,
    modifier: Modifier?,
    composer: GapComposer,
    changed: Int,
) = Row(modifier ?: Modifier, Arrangement.spacedBy(8.dp)) {
    IconButton(onBackClick) { Icon(ImageVector.vectorResource(R.drawable.ic_compound_arrow_left), stringResource(R.string.action_back)) }
    Text(spaceInfo.name, Modifier.clickable(onClick = onSelectChildren))
    if (canAccessSpaceSettings) TextButton(onEditSpace) { Text(stringResource(R.string.action_edit)) }
    if (canEditSpaceGraph) {
        TextButton(onCreateRoomClick) { Text(stringResource(R.string.action_create_room)) }
        TextButton(onCreateSubSpaceClick) { Text(stringResource(R.string.action_create_space)) }
    }
    if (showManageRoomsAction) TextButton(onManageRoomsClick) { Text(stringResource(R.string.screen_space_manage_rooms)) }
    TextButton(onViewMembersClick) { Text(stringResource(R.string.common_people)) }
    TextButton(onExportChat) { Text(stringResource(R.string.action_export_chat)) }
}
