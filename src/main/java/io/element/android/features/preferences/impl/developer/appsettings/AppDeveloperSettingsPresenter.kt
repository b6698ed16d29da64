package io.element.android.features.preferences.impl.developer.appsettings

/** The app developer settings' presenter (the login graph's binding 8: feature flags, rageshake preferences, app preferences). */
class AppDeveloperSettingsPresenter(vararg val deps: Any?) {
    fun present() = AppDeveloperSettingsState()
}
