/*
 * Starts the app signed out and walks from the onboarding into the app developer settings and its
 * element preview browser. It then checks that two back presses return to the onboarding's manual
 * sign-in.
 */
package io.element.android.features.preferences.impl.developer.appsettings

import io.element.android.x.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppDeveloperSettingsTest {
    @Test
    fun `the onboarding opens the app developer settings, whose Elements opens the preview browser, and back returns`() {
        val app = AppDriver()
        app.click("App developer settings")
        assertEquals(listOf("App developer settings", "Elements"), app.texts())
        app.click("Elements")
        assertEquals(listOf("Avatar rows", "Blurhash"), app.texts())
        app.back()
        // One back press is needed for each screen opened.
        app.back()
        assertTrue("Sign in manually" in app.texts())
    }
}
