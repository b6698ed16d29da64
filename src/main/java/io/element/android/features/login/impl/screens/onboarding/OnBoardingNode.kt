/*
 * Shows the onboarding screen through OnBoardingViewKt.OnBoardingView and turns its two callbacks
 * into pushes on the enclosing back stack. Sign-in pushes LoginPasswordNode; the other callback
 * pushes AppDeveloperSettingsNode.
 */
package io.element.android.features.login.impl.screens.onboarding

import androidx.compose.ui.Modifier
import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin
import io.element.android.features.login.impl.screens.loginpassword.LoginPasswordNode
import io.element.android.features.preferences.impl.developer.appsettings.AppDeveloperSettingsNode
import io.element.android.libraries.architecture.backStack

/**
 * backStack() is looked up inside each callback, so it is resolved when a button is pressed rather
 * than when the screen is composed.
 */
class OnBoardingNode(buildContext: BuildContext, plugins: List<Plugin>, vararg val deps: Any?) : Node(buildContext, plugins) {
    /** The onboarding screen: signing in opens the password screen; the app developer settings open their page. */
    override fun View(modifier: Modifier) =
        OnBoardingViewKt.OnBoardingView({ backStack().push(LoginPasswordNode::class) }, { backStack().push(AppDeveloperSettingsNode::class) }, modifier)
}
