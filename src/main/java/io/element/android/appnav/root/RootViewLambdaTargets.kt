package io.element.android.appnav.root

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TimePickerLambda58
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.vireowork.vireo.R
import io.element.android.features.preferences.impl.developer.appsettings.AppDeveloperSettingsPageKt
import io.element.android.features.preferences.impl.developer.appsettings.AppDeveloperSettingsState
import io.element.android.libraries.designsystem.components.preferences.PreferenceText

// The page the root view's restart lambda calls under its file's compiled name, AppDeveloperSettingsPageKt.

/** The app developer settings page (drawn through its restart lambda, TimePickerLambda58's variant 5), with a way to the component gallery (Showkase). */
fun AppDeveloperSettingsPageKt.AppDeveloperSettingsPage(state: AppDeveloperSettingsState, onBackClick: Function0<*>, onOpenShowkase: Function0<*>, modifier: Modifier, composer: GapComposer, changed: Int) =
    Column {
        TimePickerLambda58(state, onBackClick, modifier, changed, 0, 5).invoke(composer, changed)
        PreferenceText("Elements") { onOpenShowkase() }
    }
