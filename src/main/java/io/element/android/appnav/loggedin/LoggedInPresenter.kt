package io.element.android.appnav.loggedin

import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import io.element.android.features.preferences.impl.developer.DeveloperSettingsPresenter
import io.element.android.libraries.push.impl.notifications.conversations.DefaultNotificationConversationService

class LoggedInPresenter {
    class MetroFactory(vararg val deps: Any?) : Factory<Any> {
        // The one argument that is not a provider selects the developer options' presenter (6).
        override fun invoke(): Any = if (deps.lastOrNull { it !is Provider<*> } == 6) DeveloperSettingsPresenter(*deps) else DefaultNotificationConversationService(*deps)
    }
}
