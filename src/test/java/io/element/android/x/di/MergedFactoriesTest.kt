package io.element.android.x.di

import dev.zacsweers.metro.internal.InstanceFactory
import dev.zacsweers.metro.internal.SetFactory
import io.element.android.appnav.intent.IntentResolver
import io.element.android.appnav.loggedin.SendQueues
import io.element.android.features.enterprise.impl.DefaultEnterpriseService
import io.element.android.features.login.impl.accesscontrol.DefaultAccountProviderAccessControl
import io.element.android.features.logout.impl.DefaultLogoutUseCase
import io.element.android.libraries.cryptography.impl.KeyStoreSecretKeyRepository
import io.element.android.libraries.deeplink.impl.DefaultDeeplinkParser
import io.element.android.libraries.matrix.impl.permalink.DefaultPermalinkParser
import io.element.android.libraries.mediaupload.impl.VideoCompressor
import io.element.android.libraries.oauth.impl.DefaultOAuthIntentResolver
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import io.element.android.libraries.sessionstorage.impl.observer.DefaultSessionObserver
import io.element.android.features.lockscreen.impl.pin.DefaultPinCodeManager
import io.element.android.features.share.impl.DefaultShareIntentHandler
import io.element.android.services.analytics.impl.DefaultAnalyticsService
import io.element.android.services.appnavstate.impl.DefaultAppForegroundStateService
import io.element.android.services.appnavstate.impl.DefaultAppNavigationStateService
import io.element.android.x.oidc.DefaultOAuthRedirectUrlProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MergedFactoriesTest {
    private fun <T> p(value: T) = InstanceFactory(0, value)

    @Test
    fun `DefaultLogoutUseCase's factory builds the session observer and the pin code manager from its providers in order`() {
        val store = DatabaseSessionStore()
        val observer = DefaultLogoutUseCase.MetroFactory(p(store), p("scope"), p("dispatchers"), 23).invoke()
        assertEquals(listOf<Any?>(store, "scope", "dispatchers"), (observer as DefaultSessionObserver).deps.toList())
        val repository = KeyStoreSecretKeyRepository()
        val pinCodeManager = DefaultLogoutUseCase.MetroFactory(p(repository), p("aes"), p("store"), 3).invoke()
        assertEquals(repository, (pinCodeManager as DefaultPinCodeManager).deps.first())
    }

    @Test
    fun `SendQueues' factory builds the navigation state service and the account provider access control`() {
        val foreground = VideoCompressor.MetroFactory(p("context"), 22)
        val navigation = SendQueues.MetroFactory(foreground, p("scope"), 20).invoke() as DefaultAppNavigationStateService
        assertTrue(navigation.deps[0] is DefaultAppForegroundStateService)
        assertEquals("scope", navigation.deps[1])
        val enterprise = DefaultEnterpriseService()
        val wellknown = DefaultOAuthRedirectUrlProvider.MetroFactory(p("retrofit"), 22)
        val accessControl = SendQueues.MetroFactory(p(enterprise), wellknown, 5).invoke() as DefaultAccountProviderAccessControl
        assertEquals(enterprise, accessControl.deps[0])
    }

    @Test
    fun `IntentResolver's factory builds the resolver from its four parts and the analytics service from the analytics set`() {
        val resolver = IntentResolver.MetroFactory(
            p(DefaultDeeplinkParser()), p(DefaultOAuthIntentResolver()), p(DefaultPermalinkParser()), p(DefaultShareIntentHandler()),
        ).invoke()
        assertTrue(resolver is IntentResolver)
        val analytics = IntentResolver.MetroFactory(SetFactory.Builder<Any>(0, 0).build(), p("store"), p("scope"), p("observer")).invoke()
        assertTrue(analytics is DefaultAnalyticsService)
    }
}
