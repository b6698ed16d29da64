package io.element.android.features.login.impl.screens.onboarding

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.vireowork.vireo.R

object OnBoardingViewKt {
    /** The first screen of the app for someone not signed in: what the app is, then the way to sign in, and the app developer settings. */
    fun OnBoardingView(onSignIn: () -> Unit, onOpenDeveloperSettings: () -> Unit, modifier: Modifier) =
        Column(modifier) {
            Text(stringResource(R.string.screen_onboarding_title))
            Text(stringResource(R.string.screen_onboarding_subtitle))
            OutlinedButton(onSignIn) { Text(stringResource(R.string.screen_onboarding_sign_in_manually)) }
            OutlinedButton(onOpenDeveloperSettings) { Text(stringResource(R.string.screen_app_developer_settings_title)) }
        }

    /** The onboarding screen when another account is added: [content] then [footer], with a way back. */
    fun AddOtherAccountScaffold(content: ComposableLambdaImpl, footer: ComposableLambdaImpl, onBackClick: Function0<*>, modifier: Modifier, composer: GapComposer, changed: Int) =
        Column(modifier) {
            Button({ onBackClick() }) { Text(stringResource(R.string.action_back)) }
            content.invoke(composer, 0)
            footer.invoke(composer, 0)
        }
}
