/*
 * Renders a description field and a Send button. A click with non-blank text turns sending on,
 * which runs the send through deps[1] and stores the server's answer in sent for the result line.
 */
package io.element.android.features.rageshake.impl.bugreport

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin
import com.vireowork.vireo.R
import io.element.android.features.rageshake.impl.reporter.DefaultBugReporter

/** The bug report: a description and Send, through the bug reporter (deps: presenter, DefaultBugReporter). */
class BugReportNode(buildContext: BuildContext, plugins: List<Plugin>, vararg val deps: Any?) : Node(buildContext, plugins) {
    override fun View(modifier: Modifier) {
        val description = remember { mutableStateOf("") }
        val sending = remember { mutableStateOf(false) }
        // null until a report was sent, then whether the server took it.
        val sent = remember { mutableStateOf<Boolean?>(null) }
        // While sending is true, the effect is in composition and runs once. Setting sending back
        // to false removes the effect, so the next valid click launches a fresh send.
        if (sending.value) {
            LaunchedEffect(Unit) {
                // deps[1] must be the DefaultBugReporter itself, not a provider. The text sent is
                // the description as it stands when the effect runs.
                sent.value = (deps[1] as DefaultBugReporter).sendBugReport(description.value)
                sending.value = false
            }
        }
        Column(modifier) {
            Text(stringResource(R.string.screen_bug_report_title))
            TextField(description.value, { description.value = it }, placeholder = stringResource(R.string.screen_bug_report_editor_placeholder))
            // Blank or whitespace-only text does nothing. A click during a send sets sending to
            // true again, which changes nothing and starts no second effect.
            Button({ if (description.value.isNotBlank()) sending.value = true }) { Text(stringResource(R.string.action_send)) }
            sent.value?.let { Text(stringResource(if (it) R.string.screen_bug_report_sent else R.string.error_unknown)) }
        }
    }
}
