package io.element.android.appnav.loggedin

import dev.zacsweers.metro.internal.Factory
import io.element.android.libraries.push.impl.notifications.conversations.DefaultNotificationConversationService

class LoggedInPresenter {
    class MetroFactory(vararg val deps: Any?) : Factory<Any> {
        override fun invoke(): Any = DefaultNotificationConversationService(*deps)
    }
}
