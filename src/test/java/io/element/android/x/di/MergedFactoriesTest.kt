/*
 * Unit-tests generated Metro factory classes directly, as plain JUnit tests without Robolectric or
 * a graph. Each factory receives InstanceFactory providers wrapping ready objects, and the merged
 * factories also take an integer classId that selects which type invoke builds. For the
 * DefaultLogoutUseCase and SendQueues factories, a table maps each classId to a factory with
 * suitable arguments and to the exact class its result must have. Some SendQueues arguments are
 * themselves factories with their own classId. IntentResolver's factory, which takes no classId,
 * is called with two different argument lists and yields a different type for each.
 */
package io.element.android.x.di

import android.content.ContextWrapper
import dev.zacsweers.metro.internal.InstanceFactory
import dev.zacsweers.metro.internal.SetFactory
import io.element.android.appnav.LoggedInEventProcessor
import io.element.android.appnav.di.MatrixSessionCache
import io.element.android.appnav.intent.IntentResolver
import io.element.android.appnav.loggedin.SendQueues
import io.element.android.features.announcement.impl.DefaultAnnouncementService
import io.element.android.features.announcement.impl.store.DefaultAnnouncementStore
import io.element.android.features.enterprise.impl.DefaultEnterpriseService
import io.element.android.features.joinroom.impl.di.DefaultKnockRoom
import io.element.android.features.licenses.impl.AssetLicensesProvider
import io.element.android.features.lockscreen.impl.pin.DefaultPinCodeManager
import io.element.android.features.lockscreen.impl.storage.PreferencesLockScreenStore
import io.element.android.features.login.impl.accesscontrol.DefaultAccountProviderAccessControl
import io.element.android.features.login.impl.accountprovider.AccountProviderDataSource
import io.element.android.features.login.impl.qrcode.DefaultQrCodeLoginManager
import io.element.android.features.logout.impl.DefaultLogoutUseCase
import io.element.android.features.migration.impl.MigrationPresenter
import io.element.android.features.poll.impl.create.CreatePollPresenter
import io.element.android.features.preferences.impl.developer.appsettings.AppDeveloperSettingsPresenter
import io.element.android.features.rageshake.impl.DefaultRageshakeFeatureAvailability
import io.element.android.features.rageshake.impl.crash.PreferencesCrashDataStore
import io.element.android.features.rageshake.impl.preferences.DefaultRageshakePreferencesPresenter
import io.element.android.features.rageshake.impl.rageshake.DefaultRageShake
import io.element.android.features.rageshake.impl.screenshot.DefaultScreenshotHolder
import io.element.android.features.reportroom.impl.DefaultReportRoom
import io.element.android.features.reportroom.impl.ReportRoomPresenter
import io.element.android.features.share.impl.DefaultShareIntentHandler
import io.element.android.features.signedout.impl.SignedOutPresenter
import io.element.android.libraries.core.coroutine.CoroutineDispatchers
import io.element.android.libraries.core.meta.BuildMeta
import io.element.android.libraries.cryptography.impl.AESEncryptionDecryptionService
import io.element.android.libraries.cryptography.impl.KeyStoreSecretKeyRepository
import io.element.android.libraries.dateformatter.impl.DateFormatters
import io.element.android.libraries.dateformatter.impl.DefaultDateFormatterDay
import io.element.android.libraries.dateformatter.impl.LocalDateTimeProvider
import io.element.android.libraries.deeplink.impl.DefaultDeeplinkParser
import io.element.android.libraries.featureflag.impl.DefaultFeatureFlagService
import io.element.android.libraries.matrix.impl.auth.RustMatrixAuthenticationService
import io.element.android.libraries.matrix.impl.permalink.DefaultPermalinkParser
import io.element.android.libraries.matrix.ui.media.DefaultImageLoaderHolder
import io.element.android.libraries.mediaupload.impl.ImageCompressor
import io.element.android.libraries.mediaupload.impl.VideoCompressor
import io.element.android.libraries.network.RetrofitFactory
import io.element.android.libraries.network.interceptors.DynamicHttpLoggingInterceptor
import io.element.android.libraries.oauth.impl.DefaultOAuthIntentResolver
import io.element.android.libraries.permissions.impl.DefaultPermissionStateProvider
import io.element.android.libraries.preferences.impl.store.DefaultAppPreferencesStore
import io.element.android.libraries.push.impl.DefaultPusherSubscriber
import io.element.android.libraries.push.impl.notifications.DefaultCallNotificationEventResolver
import io.element.android.libraries.push.impl.notifications.DefaultNotificationDrawerManager
import io.element.android.libraries.pushstore.impl.DefaultUserPushStoreFactory
import io.element.android.libraries.pushstore.impl.clientsecret.DefaultPushClientSecret
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import io.element.android.libraries.sessionstorage.impl.observer.DefaultSessionObserver
import io.element.android.services.analytics.impl.DefaultAnalyticsService
import io.element.android.services.appnavstate.impl.DefaultAppForegroundStateService
import io.element.android.services.appnavstate.impl.DefaultAppNavigationStateService
import io.element.android.services.toolbox.impl.strings.AndroidStringProvider
import io.element.android.x.intent.DefaultIntentProvider
import io.element.android.x.oidc.DefaultOAuthRedirectUrlProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import io.sentry.Scope.SessionPair
import okhttp3.OkHttpClient
import okhttp3.internal.http.BridgeInterceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MergedFactoriesTest {
    /**
     * Wraps a ready value in an InstanceFactory, the provider type the factory constructors
     * accept, passing 0 and the value through as given.
     */
    private fun <T> p(value: T) = InstanceFactory(0, value)

    /**
     * Fixtures shared by several builds in a test. JUnit creates a fresh instance per test method,
     * so each test gets its own scope and dispatchers.
     */
    private val context = ContextWrapper(null)
    private val scope = CoroutineScope(Job())
    private val dispatchers = CoroutineDispatchers(Dispatchers.IO)
    private val accessControl = DefaultAccountProviderAccessControl()

    @Test
    fun `DefaultLogoutUseCase's factory builds, for each classId the graphs use, the object of its branch`() {
        // Wraps the three arguments as providers and calls invoke at once, so each call returns
        // the built object rather than the factory.
        fun build(first: Any, second: Any, third: Any, classId: Int) = DefaultLogoutUseCase.MetroFactory(p(first), p(second), p(third), classId).invoke()
        val store = DatabaseSessionStore()
        // With classId 23 the factory returns a DefaultSessionObserver, whose deps must equal the
        // three arguments in the order they were given.
        val observer = build(store, scope, dispatchers, 23) as DefaultSessionObserver
        assertEquals(listOf<Any?>(store, scope, dispatchers), observer.deps.toList())
        // Maps each classId to a pair of the built object and its expected class. The objects are
        // built while the map is filled, so an exception from any branch fails the test here,
        // before any assertion.
        val expected = mapOf(
            20 to (build(AndroidStringProvider(), DefaultAppForegroundStateService(), MatrixSessionCache(), 20) to DefaultCallNotificationEventResolver::class),
            21 to (build(MatrixSessionCache(), DefaultNotificationDrawerManager(), DefaultCallNotificationEventResolver(), 21) to LoggedInEventProcessor::class),
            3 to (build(KeyStoreSecretKeyRepository(), AESEncryptionDecryptionService(), PreferencesLockScreenStore(), 3) to DefaultPinCodeManager::class),
            15 to (build(AndroidStringProvider(), LocalDateTimeProvider(), DateFormatters(), 15) to LoggedInEventProcessor::class),
            19 to (build(BuildMeta(), DefaultPushClientSecret(), DefaultUserPushStoreFactory(), 19) to DefaultPusherSubscriber::class),
            4 to (build(RustMatrixAuthenticationService(), AccountProviderDataSource(), accessControl, 4) to SignedOutPresenter::class),
            5 to (build(DefaultQrCodeLoginManager(), dispatchers, accessControl, 5) to CreatePollPresenter::class),
            14 to (build(context, dispatchers, BuildMeta(), 14) to LoggedInEventProcessor::class),
            8 to (build(DefaultFeatureFlagService(), DefaultRageshakePreferencesPresenter(), DefaultAppPreferencesStore(), 8) to AppDeveloperSettingsPresenter::class),
            10 to (build(BuildMeta(), PreferencesCrashDataStore(), DefaultRageshakeFeatureAvailability(), 10) to SignedOutPresenter::class),
            11 to (build(DefaultScreenshotHolder(), DefaultRageShake(), DefaultRageshakePreferencesPresenter(), 11) to SignedOutPresenter::class),
        )
        // Compares exact KClass values, so a subclass of the expected type would not pass; the
        // message names the classId of a failing entry.
        expected.forEach { (classId, pair) -> assertEquals("classId $classId", pair.second, pair.first::class) }
    }

    @Test
    fun `SendQueues' factory builds, for each classId the graphs use, the object of its branch`() {
        // The first provider is itself a factory, VideoCompressor's with classId 22. Combined with
        // outer classId 20, the result must be a DefaultAppNavigationStateService whose first dep
        // is a DefaultAppForegroundStateService.
        val navigation = SendQueues.MetroFactory(VideoCompressor.MetroFactory(p(context), 22), p(scope), 20).invoke() as DefaultAppNavigationStateService
        assertTrue(navigation.deps[0] is DefaultAppForegroundStateService)
        val logging = DynamicHttpLoggingInterceptor()
        // With outer classId 14, the first provider is DefaultOAuthRedirectUrlProvider's factory
        // over a string with classId 1, the second is the logging interceptor, and the result is
        // an OkHttpClient.
        val client = SendQueues.MetroFactory(DefaultOAuthRedirectUrlProvider.MetroFactory(p("user agent"), 1), p(logging), 14).invoke() as OkHttpClient
        // OkHttpClient reports its timeouts in milliseconds: 30 s to connect, and 60 s each to
        // read and write.
        assertEquals(listOf(30_000, 60_000, 60_000), listOf(client.connectTimeoutMillis, client.readTimeoutMillis, client.writeTimeoutMillis))
        // Checks interceptor order: a BridgeInterceptor comes first, then the logging interceptor
        // passed in.
        assertTrue(client.interceptors[0] is BridgeInterceptor)
        assertEquals(logging, client.interceptors[1])
        // Unlike the first test's table, this table holds the factories themselves, and invoke
        // runs in the loop below. The classId key and the last constructor argument match in each
        // entry, for example 13 with ImageCompressor's factory under classId 15.
        val expected = mapOf(
            13 to (SendQueues.MetroFactory(ImageCompressor.MetroFactory(p(context), p("http"), 15), p(DefaultSessionObserver()), 13) to DefaultImageLoaderHolder::class),
            12 to (SendQueues.MetroFactory(RetrofitFactory.MetroFactory(p("clock"), p("zone"), 11), p(DateFormatters()), 12) to DefaultDateFormatterDay::class),
            21 to (SendQueues.MetroFactory(p(context), DefaultReportRoom.MetroFactory(p(BuildMeta()), 20), 21) to DefaultIntentProvider::class),
            1 to (SendQueues.MetroFactory(p(DefaultAnnouncementStore()), DefaultKnockRoom.MetroFactory(p("store"), 1), 1) to DefaultAnnouncementService::class),
            10 to (SendQueues.MetroFactory(DefaultKnockRoom.MetroFactory(p("store"), 26), SetFactory.Builder<Any>(0, 0).build(), 10) to MigrationPresenter::class),
            15 to (SendQueues.MetroFactory(p(context), DefaultOAuthRedirectUrlProvider.MetroFactory(p("data store"), 4), 15) to DefaultPermissionStateProvider::class),
            5 to (SendQueues.MetroFactory(p(DefaultEnterpriseService()), DefaultOAuthRedirectUrlProvider.MetroFactory(p("retrofit"), 22), 5) to DefaultAccountProviderAccessControl::class),
            6 to (SendQueues.MetroFactory(AssetLicensesProvider.MetroFactory(p("a"), p("b"), 12), p(DefaultRageshakePreferencesPresenter()), 6) to ReportRoomPresenter::class),
            17 to (SendQueues.MetroFactory(DefaultOAuthRedirectUrlProvider.MetroFactory(p("play services"), 14), DefaultOAuthRedirectUrlProvider.MetroFactory(p("play services"), 15), 17) to SessionPair::class),
        )
        // invoke runs once per entry. The message with the classId appears only when the class
        // differs; an exception from invoke is reported without it.
        expected.forEach { (classId, pair) -> assertEquals("classId $classId", pair.second, pair.first.invoke()::class) }
    }

    @Test
    fun `IntentResolver's factory builds the resolver from its four parts and the analytics service from the analytics set`() {
        // Four providers: a deep-link parser, an OAuth intent resolver, a permalink parser and a
        // share-intent handler. With these, invoke yields an IntentResolver.
        val resolver = IntentResolver.MetroFactory(
            p(DefaultDeeplinkParser()), p(DefaultOAuthIntentResolver()), p(DefaultPermalinkParser()), p(DefaultShareIntentHandler()),
        ).invoke()
        assertTrue(resolver is IntentResolver)
        // The same factory class, given a built SetFactory and three strings instead, yields a
        // DefaultAnalyticsService. Only the arguments differ between the two calls.
        val analytics = IntentResolver.MetroFactory(SetFactory.Builder<Any>(0, 0).build(), p("store"), p("scope"), p("observer")).invoke()
        assertTrue(analytics is DefaultAnalyticsService)
    }
}
