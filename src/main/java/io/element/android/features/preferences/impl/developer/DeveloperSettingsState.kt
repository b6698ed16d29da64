package io.element.android.features.preferences.impl.developer

import io.element.android.libraries.architecture.AsyncAction
import io.element.android.libraries.architecture.AsyncData

/**
 * What the developer options page shows; user actions go to [eventSink].
 */
data class DeveloperSettingsState(
    val rustSdkVersion: String,
    val cacheSize: AsyncData<String>,
    val clearCacheAction: AsyncAction<Unit>,
    val showLoader: Boolean,
    val showColorPicker: Boolean,
    val eventSink: (DeveloperSettingsEvent) -> Unit,
)
