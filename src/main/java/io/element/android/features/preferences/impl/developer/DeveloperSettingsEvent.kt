package io.element.android.features.preferences.impl.developer

/**
 * What the user does on the developer options page.
 */
sealed interface DeveloperSettingsEvent {
    data class ShowColorPickerChanged(val show: Boolean) : DeveloperSettingsEvent

    data object ClearCache : DeveloperSettingsEvent

    data class UpdateCustomColor(val color: Int) : DeveloperSettingsEvent
}
