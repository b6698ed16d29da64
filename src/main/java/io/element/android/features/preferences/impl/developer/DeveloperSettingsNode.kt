package io.element.android.features.preferences.impl.developer

import androidx.compose.ui.Modifier
import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin
import io.element.android.libraries.architecture.backStack

class DeveloperSettingsNode(buildContext: BuildContext, plugins: List<Plugin>, vararg val deps: Any?) : Node(buildContext, plugins) {
    /** The developer options; Elements opens the preview browser over them, Push history the push history. */
    override fun View(modifier: Modifier) = PreviewBrowserOver { openPreviews ->
        DeveloperSettingsView((deps[0] as DeveloperSettingsPresenter).present(), openPreviews, { backStack().push(PushHistoryNode::class) }, { backStack().pop() }, modifier)
    }
}
