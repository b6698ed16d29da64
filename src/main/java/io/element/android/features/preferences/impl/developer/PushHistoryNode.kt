/*
 * Shows the stored push history in a preference page whose back action pops this node; the entries
 * come from the push history service in deps[0].
 */
package io.element.android.features.preferences.impl.developer

import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin
import com.vireowork.vireo.R
import io.element.android.libraries.architecture.backStack
import io.element.android.libraries.designsystem.components.preferences.PreferencePage
import io.element.android.libraries.designsystem.theme.components.ListItem
import io.element.android.libraries.designsystem.theme.components.Text
import io.element.android.libraries.push.impl.DefaultPushHistoryService
import java.text.DateFormat
import java.util.Date

/** The push history from the developer options: the pushes kept, newest first, or that there are none. */
class PushHistoryNode(buildContext: BuildContext, plugins: List<Plugin>, vararg val deps: Any?) : Node(buildContext, plugins) {
    override fun View(modifier: Modifier) = PreferencePage(stringResource(R.string.screen_push_history_title), { backStack().pop() }, modifier) {
        // Read once and remembered, so pushes arriving while the page is shown do not appear until
        // it is rebuilt.
        val pushes = remember { (deps[0] as DefaultPushHistoryService).pushHistoryItems() }
        // With no pushes only this notice shows, since the loop below then draws nothing.
        if (pushes.isEmpty()) Text(stringResource(R.string.screen_push_history_empty))
        // Each row heads with the push time, formatted in the device locale from its millisecond
        // timestamp, and lists the non-null room id, event id and comment one per line.
        pushes.forEach { push ->
            ListItem(
                headlineContent = { Text("${DateFormat.getDateTimeInstance().format(Date(push.pushDate))} · ${push.providerInfo}") },
                supportingContent = { Text(listOfNotNull(push.roomId, push.eventId, push.comment).joinToString("\n")) },
            )
        }
    }
}
