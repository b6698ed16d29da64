package io.element.android.features.preferences.impl.developer.appsettings

import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.vireowork.vireo.R
import io.element.android.libraries.designsystem.components.preferences.PreferencePage

/** What the app developer settings page shows: its presenter keeps no value of its own that the page draws. */
class AppDeveloperSettingsState

/** The app developer settings page in the compiled form its callers name. */
object AppDeveloperSettingsPageKt {
    fun AppDeveloperSettingsView(state: AppDeveloperSettingsState, onBackClick: Function0<*>, modifier: Modifier, composer: GapComposer, changed: Int, default: Int) =
        PreferencePage(stringResource(R.string.screen_app_developer_settings_title, composer), { onBackClick() }, modifier) {}
}
