/*
 * Renders the developer options screen from a DeveloperSettingsState. User actions go either to
 * the navigation callbacks passed in by the caller or, as DeveloperSettingsEvent values, through
 * state.eventSink. While state.showLoader is true, a progress dialog covers the page and both back
 * paths do nothing. A card shows the Rust SDK version, opens a color picker and clears the cache.
 * The color picker dialog sits outside the page and is shown or hidden only through
 * state.showColorPicker.
 */
package io.element.android.features.preferences.impl.developer

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.vireowork.vireo.R

import io.element.android.compound.theme.ElementTheme
import io.element.android.libraries.architecture.AsyncAction
import io.element.android.libraries.architecture.AsyncData
import io.element.android.libraries.designsystem.components.ProgressDialog
import io.element.android.libraries.designsystem.components.list.ListItemContent
import io.element.android.libraries.designsystem.components.preferences.FeishuDivider
import io.element.android.libraries.designsystem.components.preferences.FeishuSectionCard
import io.element.android.libraries.designsystem.components.preferences.PreferenceCategory
import io.element.android.libraries.designsystem.components.preferences.PreferencePage
import io.element.android.libraries.designsystem.components.preferences.PreferenceText
import io.element.android.libraries.designsystem.theme.components.CircularProgressIndicator
import io.element.android.libraries.designsystem.theme.components.ListItem
import io.element.android.libraries.designsystem.theme.components.Text

@Composable
fun DeveloperSettingsView(
    state: DeveloperSettingsState,
    onOpenShowkase: () -> Unit,
    onPushHistoryClick: () -> Unit,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    if (state.showLoader) {
        ProgressDialog()
    }

    // The handler is disabled while the loader shows, so a system back gesture cannot call
    // onBackClick during a loading operation.
    BackHandler(enabled = !state.showLoader, onBack = onBackClick)

    // The toolbar back button repeats the showLoader check. Its lambda is remembered against state
    // and onBackClick, so it is rebuilt only when either changes.
    PreferencePage(
        title = stringResource(R.string.common_developer_options),
        onBackClick = remember(state, onBackClick) {
            { if (!state.showLoader) onBackClick() }
        },
        modifier = modifier,
        containerColor = ElementTheme.colors.bgSubtleSecondaryLevel0,
    ) {
        PreferenceCategory(
            title = "Developer",
        ) {
            PreferenceText(
                title = "Elements",
                onClick = onOpenShowkase,
            )
        }
        val cacheSize = state.cacheSize
        PreferenceCategory(
            showTopDivider = false,
        ) {
            FeishuSectionCard {
                ListItem(
                    headlineContent = { Text("Rust SDK") },
                    supportingContent = { Text(state.rustSdkVersion) },
                )
                FeishuDivider(inset = false)
                // Tapping only emits ShowColorPickerChanged(true); the dialog below appears once
                // state.showColorPicker reads true.
                ListItem(
                    headlineContent = { Text("Color Picker") },
                    onClick = remember(state) {
                        { state.eventSink(DeveloperSettingsEvent.ShowColorPickerChanged(true)) }
                    },
                )
                FeishuDivider(inset = false)
                // Show a spinner while the cache size is computed or the cache is being cleared
                val cacheContent = if (state.cacheSize !is AsyncData.Loading && state.clearCacheAction != AsyncAction.Loading) {
                    // When dataOrNull gives null, the trailing text falls back to an empty string
                    // rather than failing.
                    ListItemContent.Text(cacheSize.dataOrNull() ?: "")
                } else {
                    // The spinner replaces the size text if either the size is still loading or a
                    // ClearCache request is in progress.
                    ListItemContent.Custom { CircularProgressIndicator() }
                }
                // Clearing is requested only through the ClearCache event; its progress comes back
                // as state.clearCacheAction, which drives the spinner above.
                ListItem(
                    headlineContent = { Text("Clear cache") },
                    trailingContent = cacheContent,
                    onClick = remember(state) {
                        { state.eventSink(DeveloperSettingsEvent.ClearCache) }
                    },
                )
            }
        }

        NotificationCategory(onPushHistoryClick = onPushHistoryClick)
    }
    // Arguments are positional: visibility, a dismiss callback sending
    // ShowColorPickerChanged(false), null, the options, and a callback that forwards the picked
    // color's Int bits as UpdateCustomColor.
    ColorPickerDialog(
        state.showColorPicker,
        remember(state) {
            { state.eventSink(DeveloperSettingsEvent.ShowColorPickerChanged(false)) }
        },
        null,
        ColorPickerOptions(false),
        remember(state) {
            { bits: Int -> state.eventSink(DeveloperSettingsEvent.UpdateCustomColor(bits)) }
        }
    )
}

/**
 * Builds the notification section, with one entry that opens push history through the caller's
 * callback.
 */
@Composable
fun NotificationCategory(
    onPushHistoryClick: () -> Unit,
) {
    PreferenceCategory(
        title = stringResource(R.string.screen_notification_settings_title),
        showTopDivider = false,
    ) {
        PreferenceText(
            title = "Push history",
            onClick = onPushHistoryClick,
        )
    }
}
