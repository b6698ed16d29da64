/*
 * Shows the password sign-in screen. The node builds a presenter once from its first dependency
 * and, on each composition, renders the state that presenter returns. The view is a column with a
 * title, username and password fields, an error line after a failed attempt, and a Continue
 * button. Every edit and the submit go back through the state's eventSink.
 */
package io.element.android.features.login.impl.screens.loginpassword

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin
import com.vireowork.vireo.R
import io.element.android.libraries.architecture.AsyncData

class LoginPasswordNode(buildContext: BuildContext, plugins: List<Plugin>, vararg val deps: Any?) : Node(buildContext, plugins) {
    /** The password screen; once signed in, the root shows the session. */
    override fun View(modifier: Modifier) {
        // deps[0] must be a LoginPasswordPresenter.Factory, or the cast throws. remember keeps one
        // presenter while this view stays composed.
        val presenter = remember { (deps[0] as LoginPasswordPresenter.Factory).create() }
        LoginPasswordView(presenter.present(), modifier)
    }
}

fun LoginPasswordView(state: LoginPasswordState, modifier: Modifier) = Column(modifier) {
    Text(stringResource(R.string.screen_login_title))
    TextField(state.username, { state.eventSink(LoginPasswordEvents.SetLogin(it)) }, placeholder = stringResource(R.string.common_username))
    TextField(state.password, { state.eventSink(LoginPasswordEvents.SetPassword(it)) }, placeholder = stringResource(R.string.common_password))
    // Shown only when the last sign-in ended in Failure. A null or Loading action hides it.
    if (state.loginAction is AsyncData.Failure) Text(stringResource(R.string.screen_login_error_invalid_credentials))
    // Disabled while either field is empty or a sign-in is loading, as decided by submitEnabled.
    Button({ state.eventSink(LoginPasswordEvents.Submit) }, enabled = state.submitEnabled) { Text(stringResource(R.string.action_continue)) }
}
