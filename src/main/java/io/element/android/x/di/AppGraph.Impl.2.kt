package io.element.android.x.di

import androidx.compose.ui.node.NodeChain
import com.squareup.seismic.`ShakeDetector$SamplePool`
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.InstanceFactory
import io.element.android.appnav.di.MatrixSessionCache
import io.element.android.appnav.di.`MatrixSessionCache$MetroFactory`
import io.element.android.appnav.intent.`IntentResolver$MetroFactory`
import io.element.android.features.cachecleaner.impl.DefaultCacheCleaner
import io.element.android.features.call.impl.pip.PictureInPicturePresenter
import io.element.android.features.call.impl.ui.`CallScreenPresenter$Factory$Impl`
import io.element.android.features.call.impl.ui.ElementCallActivity
import io.element.android.features.call.impl.utils.DefaultActiveCallManager
import io.element.android.features.enterprise.impl.DefaultEnterpriseService
import io.element.android.features.enterprise.impl.`DefaultEnterpriseService$MetroFactory`
import io.element.android.features.joinroom.impl.di.`DefaultKnockRoom$MetroFactory`
import io.element.android.features.lockscreen.impl.DefaultLockScreenService
import io.element.android.features.login.impl.di.QrCodeLoginGraph
import io.element.android.features.logout.impl.`LogoutPresenter$MetroFactory`
import io.element.android.features.migration.impl.MigrationPresenter
import io.element.android.features.networkmonitor.impl.DefaultNetworkMonitor
import io.element.android.features.rageshake.impl.reporter.DefaultBugReporter
import io.element.android.features.userprofile.impl.root.`UserProfileNode$MetroFactory`
import io.element.android.libraries.androidutils.json.DefaultJsonProvider
import io.element.android.libraries.architecture.NodeFactoriesBindings
import io.element.android.libraries.audio.impl.DefaultAudioFocus
import io.element.android.libraries.core.coroutine.CoroutineDispatchers
import io.element.android.libraries.core.meta.BuildMeta
import io.element.android.libraries.featureflag.impl.DefaultFeatureFlagService
import io.element.android.libraries.matrix.impl.workmanager.VacuumDatabaseWorker
import io.element.android.libraries.matrix.impl.workmanager.`VacuumDatabaseWorker$Factory$Impl`
import io.element.android.libraries.mediaupload.impl.`VideoCompressor$MetroFactory`
import io.element.android.libraries.network.`RetrofitFactory$MetroFactory`
import io.element.android.libraries.network.useragent.DefaultUserAgentProvider
import io.element.android.libraries.preferences.impl.store.DefaultAppPreferencesStore
import io.element.android.libraries.push.impl.notifications.DefaultNotifiableEventResolver
import io.element.android.libraries.push.impl.notifications.DefaultNotificationResultProcessor
import io.element.android.libraries.push.impl.push.DefaultFetchPushForegroundServiceManager
import io.element.android.libraries.push.impl.workmanager.FetchPendingNotificationsWorker
import io.element.android.services.analytics.api.AnalyticsService
import io.element.android.services.analytics.impl.DefaultAnalyticsService
import io.element.android.services.analytics.impl.`DefaultScreenTracker$MetroFactory`
import io.element.android.services.appnavstate.impl.DefaultActiveRoomsHolder
import io.element.android.services.toolbox.impl.systemclock.`DefaultSystemClock$MetroFactory`
import io.element.android.x.ElementXApplication
import java.io.File
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import org.maplibre.android.ModuleProviderImpl
import org.maplibre.android.maps.AnnotationManager

/**
 * Dependency graph for the application. Accessors either read a shared provider field or build a
 * fresh object on each call, so two calls are not guaranteed to return the same instance.
 */
@Deprecated("Generated Metro graph implementation. Not intended to be referenced directly.")
class `AppGraph$Impl` : NodeFactoriesBindings {
  /**
   * All lateinit fields must be assigned before any accessor or inject runs. Reading one earlier
   * throws UninitializedPropertyAccessException.
   */
  internal lateinit var contextInstance: ElementXApplication

  private lateinit var contextInstanceProvider: InstanceFactory<ElementXApplication>

  /**
   * Passed to every session graph factory so that child graphs resolve bindings through this
   * graph.
   */
  internal lateinit var thisGraphInstance: `AppGraph$Impl`

  internal lateinit var providesAppCoroutineScopeProvider: Provider<CoroutineScope>

  internal lateinit var defaultNetworkMonitorProvider: Provider<DefaultNetworkMonitor>

  internal lateinit var providesCoroutineDispatchersProvider: Provider<CoroutineDispatchers>

  private lateinit var defaultEnterpriseServiceProvider: `DefaultEnterpriseService$MetroFactory`

  internal lateinit var providesBuildMetaProvider: Provider<BuildMeta>

  private lateinit var provideAppForegroundStateServiceProvider: `VideoCompressor$MetroFactory`

  private lateinit var providesCacheDirectoryProvider: `AppModule$ProvidesCacheDirectoryMetroFactory`

  internal lateinit var defaultFeatureFlagServiceProvider: Provider<DefaultFeatureFlagService>

  private lateinit var defaultUserAgentProvider: Provider<DefaultUserAgentProvider>

  private lateinit var defaultSystemClockProvider: `DefaultSystemClock$MetroFactory`

  internal lateinit var defaultAnalyticsServiceProvider: Provider<DefaultAnalyticsService>

  internal lateinit var matrixSessionCacheProvider: Provider<MatrixSessionCache>

  private lateinit var defaultAppPreferencesStoreProvider: `RetrofitFactory$MetroFactory`

  internal lateinit var defaultActiveCallManagerProvider: Provider<DefaultActiveCallManager>

  internal lateinit var defaultActiveRoomsHolderProvider: Provider<DefaultActiveRoomsHolder>

  internal lateinit var defaultJsonProvider: Provider<DefaultJsonProvider>

  internal lateinit var defaultLockScreenServiceProvider: Provider<DefaultLockScreenService>

  private lateinit var defaultFetchPushForegroundServiceManagerProvider: Provider<DefaultFetchPushForegroundServiceManager>

  private lateinit var defaultPushHistoryServiceProvider: `MatrixSessionCache$MetroFactory`

  private lateinit var defaultNotificationResultProcessorProvider: Provider<DefaultNotificationResultProcessor>

  internal lateinit var defaultBugReporterProvider: Provider<DefaultBugReporter>

  private lateinit var migrationPresenterProvider: Provider<MigrationPresenter>

  private lateinit var defaultNotifiableEventResolverProvider: Provider<DefaultNotifiableEventResolver>

  /**
   * Resolved on every call, so whether the result is shared depends on the provider behind the
   * field.
   */
  fun analyticsService(): AnalyticsService = defaultAnalyticsServiceProvider()

  fun bugReporter(): DefaultBugReporter = defaultBugReporterProvider()

  fun buildMeta(): BuildMeta = providesBuildMetaProvider()

  /**
   * A new cleaner is built on every call. The provider result is cast to File, so any other type
   * throws ClassCastException here.
   */
  fun cacheCleaner(): DefaultCacheCleaner =
    DefaultCacheCleaner(providesAppCoroutineScopeProvider(), providesCoroutineDispatchersProvider(), providesCacheDirectoryProvider() as File)

  /**
   * Each call creates a separate QR code login graph that keeps a reference to this graph.
   */
  fun create(): QrCodeLoginGraph = `AppGraph$Impl$QrCodeLoginGraphImpl`(this)

  /**
   * Not cached: every call, including the one in inject, constructs its own
   * DefaultEnterpriseService.
   */
  fun enterpriseService(): DefaultEnterpriseService = DefaultEnterpriseService()

  fun featureFlagService(): DefaultFeatureFlagService = defaultFeatureFlagServiceProvider()

  /**
   * A new factory is created per call, bound to thisGraphInstance.
   */
  fun getSessionGraphFactory(): DefaultSessionGraphFactory = DefaultSessionGraphFactory(thisGraphInstance, 1)

  /**
   * Returns exactly two entries, one per worker class, keyed by KClass. The capacity hint of 2
   * matches that count. Factories are rebuilt on every call, so callers that need the same
   * instances should keep the returned map.
   */
  fun getWorkerProviders(): Map<KClass<*>, Any> =
    buildMap(2) {
      val key: KClass<FetchPendingNotificationsWorker> = FetchPendingNotificationsWorker::class
      val logoutFactory = `LogoutPresenter$MetroFactory`(
        matrixSessionCacheProvider,
        defaultFeatureFlagServiceProvider,
        provideAppForegroundStateServiceProvider,
        providesCoroutineDispatchersProvider,
        6,
      )
      val manager = AnnotationManager(
        contextInstanceProvider,
        defaultPushHistoryServiceProvider,
        defaultNetworkMonitorProvider,
        defaultNotifiableEventResolverProvider,
        logoutFactory,
        defaultNotificationResultProcessorProvider,
        defaultAnalyticsServiceProvider,
        defaultSystemClockProvider,
        defaultFetchPushForegroundServiceManagerProvider,
      )
      val value = `VacuumDatabaseWorker$Factory$Impl`(1, manager)
      // Invoking the InstanceFactory yields the wrapped value, so the map stores the factory
      // implementation itself rather than a provider of it.
      put(key, InstanceFactory(0, value)())
      // This key must differ from the first one: put on an existing key would replace the earlier
      // entry and leave one worker without a factory.
      val key_: KClass<VacuumDatabaseWorker> = VacuumDatabaseWorker::class
      val userProfileFactory = `UserProfileNode$MetroFactory`(
        contextInstanceProvider,
        matrixSessionCacheProvider,
        defaultAnalyticsServiceProvider,
      )
      val value_ = `VacuumDatabaseWorker$Factory$Impl`(0, userProfileFactory)
      put(key_, InstanceFactory(0, value_)())
    }

  /**
   * Member injection. This overwrites all listed fields on the activity, and the presenter factory
   * chain is rebuilt on each call. Call it before the activity reads any of these fields.
   */
  fun inject(activity: ElementCallActivity) {
    val metaFactory = `RetrofitFactory$MetroFactory`(
      providesBuildMetaProvider,
      defaultAnalyticsServiceProvider,
      18,
    )
    val intentResolverFactory = `IntentResolver$MetroFactory`(
      matrixSessionCacheProvider,
      defaultAppPreferencesStoreProvider,
      metaFactory,
      defaultActiveRoomsHolderProvider,
      1,
    )
    val screenTrackerFactory = `DefaultScreenTracker$MetroFactory`(
      defaultAnalyticsServiceProvider,
      defaultSystemClockProvider,
      0,
    )
    val knockRoomFactory = `DefaultKnockRoom$MetroFactory`(defaultJsonProvider, 3)
    val chain = NodeChain(
      intentResolverFactory,
      defaultUserAgentProvider,
      defaultSystemClockProvider,
      providesCoroutineDispatchersProvider,
      matrixSessionCacheProvider,
      screenTrackerFactory,
      defaultActiveCallManagerProvider,
      provideAppForegroundStateServiceProvider,
      providesAppCoroutineScopeProvider,
      knockRoomFactory,
      4,
    )
    val value = `CallScreenPresenter$Factory$Impl`(chain)
    // The presenter factory is resolved once here, so the activity keeps this instance for its
    // lifetime.
    activity.presenterFactory = InstanceFactory(0, value)()
    // The cast fails with ClassCastException if the provider returns any other store type.
    activity.appPreferencesStore = defaultAppPreferencesStoreProvider() as DefaultAppPreferencesStore
    activity.featureFlagService = defaultFeatureFlagServiceProvider()
    activity.enterpriseService = DefaultEnterpriseService()
    // Both this presenter and the audio focus below take the application instance directly rather
    // than through a provider.
    activity.pictureInPicturePresenter = PictureInPicturePresenter(`ShakeDetector$SamplePool`(4, contextInstance))
    activity.buildMeta = providesBuildMetaProvider()
    activity.audioFocus = DefaultAudioFocus(contextInstance)
    activity.consoleMessageLogger = ModuleProviderImpl()
  }

  fun lockScreenService(): DefaultLockScreenService = defaultLockScreenServiceProvider()

  /**
   * Resolves the migration presenter on each call and wraps it in a new object.
   */
  fun migrationEntryPoint(): `ShakeDetector$SamplePool` = `ShakeDetector$SamplePool`(migrationPresenterProvider())
}
