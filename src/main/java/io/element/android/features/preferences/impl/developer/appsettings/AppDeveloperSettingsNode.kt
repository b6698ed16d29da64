/*
 * Wraps the app developer settings page in PreviewBrowserOver so it can open the preview browser,
 * and pops this node on back.
 */
package io.element.android.features.preferences.impl.developer.appsettings

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin
import io.element.android.appnav.root.RootViewKtExternalSyntheticLambda3
import io.element.android.features.preferences.impl.developer.PreviewBrowserOver
import io.element.android.libraries.architecture.backStack

class AppDeveloperSettingsNode(buildContext: BuildContext, plugins: List<Plugin>, vararg val deps: Any?) : Node(buildContext, plugins) {
    /** The app developer settings page (the root lambda's branch 24); Elements opens the preview browser over it. */
    override fun View(modifier: Modifier) = PreviewBrowserOver { openPreviews ->
        val onBack = { backStack().pop() }
        // present() runs on each composition; the back lambda pops this node, and openPreviews
        // swaps the page for the browser.
        RootViewKtExternalSyntheticLambda3((deps[0] as AppDeveloperSettingsPresenter).present(), onBack, openPreviews, modifier, 0, 24).invoke(currentComposer, 0)
    }
}
