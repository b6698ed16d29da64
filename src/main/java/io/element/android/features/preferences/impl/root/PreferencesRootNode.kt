/*
 * Shows the settings page with a single entry that pushes DeveloperSettingsNode onto the back
 * stack; the page's back action pops this node.
 */
package io.element.android.features.preferences.impl.root

import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin
import com.vireowork.vireo.R
import io.element.android.features.preferences.impl.developer.DeveloperSettingsNode
import io.element.android.libraries.architecture.backStack
import io.element.android.libraries.designsystem.components.preferences.PreferencePage
import io.element.android.libraries.designsystem.components.preferences.PreferenceText

/**
 * Constructor arguments beyond build context and plugins are kept in deps and not read by the
 * page.
 */
class PreferencesRootNode(buildContext: BuildContext, plugins: List<Plugin>, vararg val deps: Any?) : Node(buildContext, plugins) {
    /** The settings: the developer options. */
    override fun View(modifier: Modifier) = PreferencePage(stringResource(R.string.common_settings), { backStack().pop() }, modifier) {
        // Each tap pushes another DeveloperSettingsNode entry; that page's back pops it, returning
        // here.
        PreferenceText(stringResource(R.string.common_developer_options)) { backStack().push(DeveloperSettingsNode::class) }
    }
}
