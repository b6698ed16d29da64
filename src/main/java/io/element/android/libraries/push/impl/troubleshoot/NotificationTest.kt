/*
 * NotificationTest holds nothing. Its MetroFactory ignores any selector and always builds a
 * DefaultBiometricAuthenticatorManager from all of its arguments.
 */
package io.element.android.libraries.push.impl.troubleshoot

import dev.zacsweers.metro.internal.Factory
import io.element.android.features.lockscreen.impl.biometric.DefaultBiometricAuthenticatorManager

class NotificationTest {
    class MetroFactory(vararg val deps: Any?) : Factory<Any> {
        override fun invoke(): Any = DefaultBiometricAuthenticatorManager(*deps)
    }
}
