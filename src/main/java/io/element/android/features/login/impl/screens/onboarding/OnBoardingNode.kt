package io.element.android.features.login.impl.screens.onboarding

import androidx.compose.ui.Modifier
import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin

class OnBoardingNode(buildContext: BuildContext, plugins: List<Plugin>, vararg val deps: Any?) : Node(buildContext, plugins) {
    /** The onboarding screen. The login flow goes no further yet, so its ways in lead nowhere. */
    override fun View(modifier: Modifier) = OnBoardingViewKt.OnBoardingView({}, {}, {}, modifier)
}
