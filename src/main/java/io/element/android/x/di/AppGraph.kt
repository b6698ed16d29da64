/*
 * Builds and holds the application's object graph. Impl takes the running application and, in its
 * init block, builds provider factories in the order their inputs require, storing them in fields
 * or in locals captured by other factories. Accessor methods and the inject overloads then invoke
 * those providers to return objects or to fill fields on activities, services and broadcast
 * receivers. Four set builders collect several providers into a set, and each set is passed to one
 * consumer. One dependency cycle runs through a DelegateFactory that is only completed as the last
 * step of init.
 */
package io.element.android.x.di

import android.content.SharedPreferences
import io.element.android.x.di.NodeChain
import coil3.ComponentRegistry
import com.bumble.appyx.core.node.Node
import com.squareup.seismic.ShakeDetector
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.DependencyGraph
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.DelegateFactory
import dev.zacsweers.metro.internal.InstanceFactory
import dev.zacsweers.metro.internal.SetFactory
import dev.zacsweers.metro.internal.provider
import io.element.android.appnav.LoggedInEventProcessor
import io.element.android.appnav.di.MatrixSessionCache
import io.element.android.appnav.di.SyncOrchestrator
import io.element.android.appnav.intent.IntentResolver
import io.element.android.appnav.loggedin.LoggedInPresenter
import io.element.android.appnav.loggedin.SendQueues
import io.element.android.appnav.root.RootPresenter
import io.element.android.features.cachecleaner.impl.DefaultCacheCleaner
import io.element.android.features.call.impl.DefaultElementCallEntryPoint
import io.element.android.features.call.impl.pip.PictureInPicturePresenter
import io.element.android.features.call.impl.receivers.DeclineCallBroadcastReceiver
import io.element.android.features.call.impl.ui.CallScreenPresenter
import io.element.android.features.call.impl.ui.ElementCallActivity
import io.element.android.features.call.impl.ui.IncomingCallActivity
import io.element.android.features.call.impl.utils.DefaultActiveCallManager
import io.element.android.features.call.impl.utils.DefaultCurrentCallService
import io.element.android.features.enterprise.impl.DefaultEnterpriseService
import io.element.android.features.home.impl.HomePresenter
import io.element.android.features.invite.impl.DefaultAcceptInvite
import io.element.android.features.invite.impl.DefaultSeenInvitesStoreFactory
import io.element.android.features.joinroom.impl.di.DefaultKnockRoom
import io.element.android.features.licenses.impl.AssetLicensesProvider
import io.element.android.features.location.impl.live.notification.LiveLocationSharingNotificationCreator
import io.element.android.features.location.impl.live.service.LiveLocationSharingCoordinator
import io.element.android.features.location.impl.live.service.LiveLocationSharingService
import io.element.android.features.lockscreen.impl.DefaultLockScreenEntryPoint
import io.element.android.features.lockscreen.impl.DefaultLockScreenService
import io.element.android.features.lockscreen.impl.biometric.DefaultBiometricAuthenticatorManager
import io.element.android.features.lockscreen.impl.pin.DefaultPinCodeManager
import io.element.android.features.lockscreen.impl.unlock.activity.PinUnlockActivity
import io.element.android.features.login.impl.accountprovider.AccountProviderDataSource
import io.element.android.features.login.impl.classic.DefaultElementClassicConnection
import io.element.android.features.login.impl.di.QrCodeLoginGraph
import io.element.android.features.login.impl.login.LoginHelper
import io.element.android.features.logout.impl.DefaultLogoutUseCase
import io.element.android.features.logout.impl.LogoutPresenter
import io.element.android.features.migration.impl.MigrationPresenter
import io.element.android.features.networkmonitor.impl.DefaultNetworkMonitor
import io.element.android.features.poll.impl.create.CreatePollPresenter
import io.element.android.features.preferences.impl.DefaultCacheService
import io.element.android.features.preferences.impl.PreferencesFlowNode
import io.element.android.features.preferences.impl.notifications.DefaultSystemNotificationsEnabledProvider
import io.element.android.features.rageshake.impl.crash.PreferencesCrashDataStore
import io.element.android.features.rageshake.impl.rageshake.DefaultRageShake
import io.element.android.features.rageshake.impl.reporter.DefaultBugReporter
import io.element.android.features.rageshake.impl.screenshot.DefaultScreenshotHolder
import io.element.android.features.reportroom.impl.DefaultReportRoom
import io.element.android.features.roomdetails.impl.RoomDetailsPresenter
import io.element.android.features.space.impl.root.SpacePresenter
import io.element.android.features.userprofile.impl.root.UserProfileNode
import io.element.android.libraries.androidutils.browser.DefaultWebViewSessionCleaner
import io.element.android.libraries.androidutils.clipboard.AndroidClipboardHelper
import io.element.android.libraries.androidutils.json.DefaultJsonProvider
import io.element.android.libraries.androidutils.system.DefaultDateTimeObserver
import io.element.android.libraries.architecture.AssistedNodeFactory
import io.element.android.libraries.architecture.NodeFactoriesBindings
import io.element.android.libraries.audio.impl.DefaultAudioFocus
import io.element.android.libraries.cachestore.impl.DatabaseCacheStore
import io.element.android.libraries.core.coroutine.CoroutineDispatchers
import io.element.android.libraries.core.meta.BuildMeta
import io.element.android.libraries.cryptography.impl.KeyStoreSecretKeyRepository
import io.element.android.libraries.dateformatter.impl.DateFormatters
import io.element.android.libraries.dateformatter.impl.DefaultDateFormatter
import io.element.android.libraries.dateformatter.impl.DefaultDurationFormatter
import io.element.android.libraries.dateformatter.impl.DefaultLocaleChangeObserver
import io.element.android.libraries.dateformatter.impl.di.DateFormatterModule
import io.element.android.libraries.deeplink.impl.DefaultDeepLinkCreator
import io.element.android.libraries.deeplink.impl.DefaultDeeplinkParser
import io.element.android.libraries.designsystem.utils.snackbar.SnackbarDispatcher
import io.element.android.libraries.featureflag.impl.DefaultFeatureFlagService
import io.element.android.libraries.matrix.impl.RustSdkMetadata
import io.element.android.libraries.matrix.impl.auth.RustMatrixAuthenticationService
import io.element.android.libraries.matrix.impl.certificates.DefaultUserCertificatesProvider
import io.element.android.libraries.matrix.impl.permalink.DefaultPermalinkParser
import io.element.android.libraries.matrix.impl.workmanager.VacuumDatabaseWorker
import io.element.android.libraries.matrix.ui.media.DefaultImageLoaderHolder
import io.element.android.libraries.mediaupload.impl.ImageCompressor
import io.element.android.libraries.mediaupload.impl.VideoCompressor
import io.element.android.libraries.network.NetworkModule
import io.element.android.libraries.network.RetrofitFactory
import io.element.android.libraries.network.interceptors.DynamicHttpLoggingInterceptor
import io.element.android.libraries.network.useragent.DefaultUserAgentProvider
import io.element.android.libraries.oauth.impl.DefaultOAuthActionFlow
import io.element.android.libraries.permissions.impl.DefaultPermissionStateProvider
import io.element.android.libraries.preferences.impl.store.DefaultAppPreferencesStore
import io.element.android.libraries.preferences.impl.store.DefaultPreferencesDataStoreFactory
import io.element.android.libraries.preferences.impl.store.DefaultSessionPreferencesStoreFactory
import io.element.android.libraries.push.impl.DefaultPushService
import io.element.android.libraries.push.impl.DefaultPusherSubscriber
import io.element.android.libraries.push.impl.DefaultPushHistoryService
import io.element.android.libraries.push.impl.impl.PushDatabaseImpl
import io.element.android.libraries.push.impl.notifications.DefaultNotifiableEventResolver
import io.element.android.libraries.push.impl.notifications.DefaultNotificationDrawerManager
import io.element.android.libraries.push.impl.notifications.DefaultNotificationMediaRepo
import io.element.android.libraries.push.impl.notifications.DefaultNotificationResultProcessor
import io.element.android.libraries.push.impl.notifications.NotificationActionIds
import io.element.android.libraries.push.impl.notifications.NotificationBroadcastReceiver
import io.element.android.libraries.push.impl.notifications.TestNotificationReceiver
import io.element.android.libraries.push.impl.notifications.channels.DefaultNotificationChannels
import io.element.android.libraries.push.impl.notifications.conversations.DefaultNotificationConversationService
import io.element.android.libraries.push.impl.push.DefaultFetchPushForegroundServiceManager
import io.element.android.libraries.push.impl.push.DefaultOnNotifiableEventReceived
import io.element.android.libraries.push.impl.push.DefaultPushHandler
import io.element.android.libraries.push.impl.test.DefaultTestPush
import io.element.android.libraries.push.impl.troubleshoot.DiagnosticPushHandler
import io.element.android.libraries.push.impl.troubleshoot.NotificationClickHandler
import io.element.android.libraries.push.impl.troubleshoot.NotificationTest
import io.element.android.libraries.push.impl.troubleshoot.PushProvidersTest
import io.element.android.libraries.push.impl.workmanager.DefaultSyncPendingNotificationsRequestBuilder
import io.element.android.libraries.push.impl.workmanager.FetchPendingNotificationsWorker
import io.element.android.libraries.pushproviders.firebase.DefaultFirebaseGatewayProvider
import io.element.android.libraries.pushproviders.firebase.SharedPreferencesFirebaseStore
import io.element.android.libraries.pushproviders.firebase.VectorFirebaseMessagingService
import io.element.android.libraries.pushproviders.unifiedpush.DefaultUnifiedPushGatewayResolver
import io.element.android.libraries.pushproviders.unifiedpush.DefaultUnregisterUnifiedPushUseCase
import io.element.android.libraries.pushproviders.unifiedpush.SharedPreferencesUnifiedPushStore
import io.element.android.libraries.pushproviders.unifiedpush.UnifiedPushRemovedGatewayThrottler
import io.element.android.libraries.pushproviders.unifiedpush.VectorUnifiedPushMessagingReceiver
import io.element.android.libraries.pushproviders.unifiedpush.registration.EndpointRegistrationHandler
import io.element.android.libraries.pushstore.impl.DefaultUserPushStoreFactory
import io.element.android.libraries.pushstore.impl.clientsecret.DefaultPushClientSecret
import io.element.android.libraries.recentemojis.impl.DefaultEmojibaseProvider
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import io.element.android.libraries.sessionstorage.impl.observer.DefaultSessionObserver
import io.element.android.libraries.workmanager.impl.DefaultWorkManagerScheduler
import io.element.android.services.analytics.api.AnalyticsService
import io.element.android.services.analytics.impl.DefaultAnalyticsService
import io.element.android.services.analytics.impl.DefaultScreenTracker
import io.element.android.services.analytics.impl.watchers.DefaultAnalyticsColdStartWatcher
import io.element.android.services.apperror.impl.DefaultAppErrorStateService
import io.element.android.services.appnavstate.impl.DefaultActiveRoomsHolder
import io.element.android.services.appnavstate.impl.DefaultAppForegroundStateService
import io.element.android.services.appnavstate.impl.DefaultAppNavigationStateService
import io.element.android.services.appnavstate.impl.DefaultOuterUnreadCountService
import io.element.android.services.toolbox.impl.sdk.DefaultBuildVersionSdkIntProvider
import io.element.android.services.toolbox.impl.strings.AndroidStringProvider
import io.element.android.services.toolbox.impl.systemclock.DefaultSystemClock
import io.element.android.x.ElementXApplication
import io.element.android.x.oidc.DefaultOAuthRedirectUrlProvider
import io.sentry.FeedbackApi
import io.sentry.RequestDetails
import io.sentry.SentryThreadFactory
import io.sentry.hints.SessionEndHint
import io.sentry.util.LoadClass
import okhttp3.OkHttpClient
import org.maplibre.android.ModuleProviderImpl
import org.maplibre.android.maps.AnnotationManager
import retrofit2.Retrofit
import java.io.File
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.selects.impl.SelectClause1Impl

/**
 * Application-wide dependency graph. The node factory map is generated from the contributed bindings.
 */
@DependencyGraph(AppScope::class, isExtendable = true)
interface AppGraph : NodeFactoriesBindings {
    /**
     * Impl is constructed with the application instance and wires everything in its init block, so
     * it is ready once the constructor returns. Its methods only read the provider fields and do
     * no further wiring, except where a method assembles an object inline from several providers.
     * The deprecation annotation carries an empty message.
     */
    @Deprecated("")
    class Impl(internal val contextInstance: ElementXApplication) : NodeFactoriesBindings {
        /**
         * Wraps the constructor's application instance so it can be handed to factories in the
         * same way as any other provider. The application itself stays reachable through
         * contextInstance, which some inject methods use directly.
         */
        private val contextInstanceProvider: InstanceFactory<ElementXApplication>
        /**
         * Kept so getSessionGraphFactory can pass this graph on to the session graph factory it
         * creates.
         */
        internal val thisGraphInstance: Impl
        /**
         * The app-wide coroutine scope is an input to many factories below, including the network
         * monitor, session observer, analytics, lock screen, push handling and bug reporting.
         * Several inject methods also hand it straight to components.
         */
        internal val providesAppCoroutineScopeProvider: Provider<CoroutineScope>
        internal val providesSharedPreferencesProvider: Provider<SharedPreferences>
        /**
         * Unlike the Provider-typed fields, this one keeps its concrete factory type and is never
         * wrapped with provider. Fields of this kind are invoked directly, and call sites cast the
         * result to the type they need, as the accessors below do.
         */
        private val provideNotificationCompatManagerProvider: VideoCompressor.MetroFactory
        internal val defaultNetworkMonitorProvider: Provider<DefaultNetworkMonitor>
        internal val providesCoroutineDispatchersProvider: Provider<CoroutineDispatchers>
        internal val databaseSessionStoreProvider: Provider<DatabaseSessionStore>
        internal val defaultSessionObserverProvider: Provider<DefaultSessionObserver>
        internal val defaultPreferencesDataStoreFactoryProvider: Provider<DefaultPreferencesDataStoreFactory>
        /**
         * Holds the factory's shared INSTANCE. Several methods still create a fresh
         * DefaultEnterpriseService themselves instead of invoking this field.
         */
        private val defaultEnterpriseServiceProvider: DefaultEnterpriseService.MetroFactory
        internal val providesBuildMetaProvider: Provider<BuildMeta>
        /**
         * Feeds the navigation state service, the sync orchestrator, call handling, the lock
         * screen service and the notification worker. inject(LiveLocationSharingService) casts its
         * result to DefaultAppForegroundStateService.
         */
        private val provideAppForegroundStateServiceProvider: VideoCompressor.MetroFactory
        internal val defaultAppNavigationStateServiceProvider: Provider<DefaultAppNavigationStateService>
        /**
         * Kept as a raw factory. cacheCleaner casts its result to File, and the session paths
         * factory, the matrix client factory and the notification media factory take it as an
         * input.
         */
        private val providesCacheDirectoryProvider: AppModule.ProvidesCacheDirectoryMetroFactory
        internal val defaultFeatureFlagServiceProvider: Provider<DefaultFeatureFlagService>
        private val rustClientBuilderProvider: RustSdkMetadata.MetroFactory
        private val defaultUserCertificatesProvider: DefaultUserCertificatesProvider.MetroFactory
        private val rustSdkMetadataProvider: RustSdkMetadata.MetroFactory
        private val defaultUserAgentProvider: Provider<DefaultUserAgentProvider>
        internal val defaultWorkManagerSchedulerProvider: Provider<DefaultWorkManagerScheduler>
        private val defaultSystemClockProvider: DefaultSystemClock.MetroFactory
        /**
         * Despite its name, the declared type is DefaultTestPush.MetroFactory, built from the
         * resources provider. inject(NotificationBroadcastReceiver) casts its result to
         * AndroidStringProvider.
         */
        private val androidStringProvider: DefaultTestPush.MetroFactory
        private val defaultOAuthRedirectUrlProvider: DefaultOAuthRedirectUrlProvider.MetroFactory
        private val providesBaseDirectoryProvider: AppModule.ProvidesBaseDirectoryMetroFactory
        /**
         * Typed as DelegateFactory<Any> so it can be handed to consumers before the factory it
         * forwards to exists. The delegate is filled in as the final step of init.
         */
        private val defaultGetDatabaseSizesUseCaseProvider: DelegateFactory<Any>
        internal val defaultAnalyticsServiceProvider: Provider<DefaultAnalyticsService>
        internal val rustMatrixAuthenticationServiceProvider: Provider<RustMatrixAuthenticationService>
        /**
         * Central session cache. Notification, call, push, bug report, migration and worker
         * factories all take it, and it also sits on the dependency cycle closed through the
         * DelegateFactory.
         */
        internal val matrixSessionCacheProvider: Provider<MatrixSessionCache>
        /**
         * Kept raw, so every use casts the invoked result to DefaultAppPreferencesStore. The
         * dynamic HTTP logging interceptor also reads from it.
         */
        private val defaultAppPreferencesStoreProvider: RetrofitFactory.MetroFactory
        private val dynamicHttpLoggingInterceptorProvider: Provider<DynamicHttpLoggingInterceptor>
        internal val providesOkHttpClientProvider: Provider<OkHttpClient>
        internal val defaultImageLoaderHolderProvider: Provider<DefaultImageLoaderHolder>
        private val defaultBuildVersionSdkIntProvider: DefaultBuildVersionSdkIntProvider.MetroFactory
        private val defaultNotificationBitmapLoaderProvider: ImageCompressor.MetroFactory
        internal val defaultCurrentCallServiceProvider: Provider<DefaultCurrentCallService>
        private val defaultCallNotificationEventResolverProvider: DefaultLogoutUseCase.MetroFactory
        private val defaultActiveNotificationsProvider: DefaultOAuthRedirectUrlProvider.MetroFactory
        private val defaultNotificationDisplayerProvider: ImageCompressor.MetroFactory
        internal val defaultNotificationChannelsProvider: Provider<DefaultNotificationChannels>
        private val defaultIntentProvider: SendQueues.MetroFactory
        private val notificationActionIdsProvider: DefaultOAuthRedirectUrlProvider.MetroFactory
        private val defaultNotificationCreatorProvider: RoomDetailsPresenter.MetroFactory
        internal val defaultNotificationDrawerManagerProvider: Provider<DefaultNotificationDrawerManager>
        internal val defaultActiveCallManagerProvider: Provider<DefaultActiveCallManager>
        internal val defaultActiveRoomsHolderProvider: Provider<DefaultActiveRoomsHolder>
        internal val defaultJsonProvider: Provider<DefaultJsonProvider>
        private val defaultElementCallEntryPointProvider: ImageCompressor.MetroFactory
        internal val liveLocationSharingCoordinatorProvider: Provider<LiveLocationSharingCoordinator>
        private val providesLockScreenConfigProvider: DefaultLockScreenEntryPoint.MetroFactory
        private val preferencesLockScreenStoreProvider: AssetLicensesProvider.MetroFactory
        private val aESEncryptionDecryptionServiceProvider: KeyStoreSecretKeyRepository.MetroFactory
        private val keyStoreSecretKeyRepositoryProvider: Provider<KeyStoreSecretKeyRepository>
        internal val defaultBiometricAuthenticatorManagerProvider: Provider<DefaultBiometricAuthenticatorManager>
        internal val defaultPinCodeManagerProvider: Provider<DefaultPinCodeManager>
        /**
         * From here on the fields are lateinit. Kotlin throws if one is read before init assigns
         * it, so any factory that takes one of these fields must be built after that field's
         * assignment.
         */
        internal lateinit var defaultLockScreenServiceProvider: Provider<DefaultLockScreenService>
        internal lateinit var defaultWebViewSessionCleanerProvider: Provider<DefaultWebViewSessionCleaner>
        internal lateinit var defaultSessionPreferencesStoreFactoryProvider: Provider<DefaultSessionPreferencesStoreFactory>
        private lateinit var defaultOnNotifiableEventReceivedProvider: RetrofitFactory.MetroFactory
        internal lateinit var notificationClickHandlerProvider: Provider<NotificationClickHandler>
        private lateinit var defaultFetchPushForegroundServiceManagerProvider: Provider<DefaultFetchPushForegroundServiceManager>
        /**
         * Internal and shared by the push history service and the push data store factories, which
         * both take it as an input.
         */
        internal lateinit var providePushDatabaseProvider: Provider<PushDatabaseImpl>
        private lateinit var defaultPushHistoryServiceProvider: MatrixSessionCache.MetroFactory
        private lateinit var fallbackNotificationFactoryProvider: DefaultOAuthRedirectUrlProvider.MetroFactory
        private lateinit var defaultLocaleChangeObserverProvider: Provider<DefaultLocaleChangeObserver>
        private lateinit var providesTimezoneProvider: DateFormatterModule.ProvidesClockMetroFactory
        private lateinit var providesLocaleProvider: DateFormatterModule.ProvidesClockMetroFactory
        private lateinit var providesClockProvider: DateFormatterModule.ProvidesClockMetroFactory
        /**
         * Internal because it is read by the date formatter factories and the duration formatter.
         * It is built from the locale change observer.
         */
        internal lateinit var dateFormattersProvider: Provider<DateFormatters>
        private lateinit var localDateTimeProvider: RetrofitFactory.MetroFactory
        private lateinit var defaultDateFormatterDayProvider: SendQueues.MetroFactory
        private lateinit var defaultPushDataStoreProvider: LogoutPresenter.MetroFactory
        private lateinit var defaultMutableBatteryOptimizationStoreProvider: DefaultOAuthRedirectUrlProvider.MetroFactory
        internal lateinit var defaultUserPushStoreFactoryProvider: Provider<DefaultUserPushStoreFactory>
        private lateinit var defaultNotificationResultProcessorProvider: Provider<DefaultNotificationResultProcessor>
        internal lateinit var diagnosticPushHandlerProvider: Provider<DiagnosticPushHandler>
        private lateinit var dataStorePushClientSecretStoreProvider: DefaultOAuthRedirectUrlProvider.MetroFactory
        private lateinit var defaultPushClientSecretProvider: DefaultTestPush.MetroFactory
        private lateinit var defaultPushHandlerProvider: Provider<DefaultPushHandler>
        private lateinit var defaultPusherSubscriberProvider: DefaultLogoutUseCase.MetroFactory
        private lateinit var defaultFirebaseGatewayProvider: DefaultOAuthRedirectUrlProvider.MetroFactory
        private lateinit var sharedPreferencesFirebaseStoreProvider: DefaultOAuthRedirectUrlProvider.MetroFactory
        /**
         * Wraps the OkHttp client and the JSON provider.
         * inject(VectorUnifiedPushMessagingReceiver) casts its result to RetrofitFactory and
         * passes a bound reference to its create method.
         */
        private lateinit var retrofitFactoryProvider: RetrofitFactory.MetroFactory
        private lateinit var sharedPreferencesUnifiedPushStoreProvider: ImageCompressor.MetroFactory
        private lateinit var defaultIsPlayServiceAvailableProvider: VideoCompressor.MetroFactory
        internal lateinit var endpointRegistrationHandlerProvider: Provider<EndpointRegistrationHandler>
        private lateinit var defaultUnregisterUnifiedPushUseCaseProvider: MatrixSessionCache.MetroFactory
        /**
         * The push service aggregates the built push provider set with the user push stores,
         * client secret store, push data store and error notifier.
         * inject(VectorUnifiedPushMessagingReceiver) hands it to the removed gateway handler.
         */
        internal lateinit var defaultPushServiceProvider: Provider<DefaultPushService>
        private lateinit var unifiedPushRemovedGatewayThrottlerProvider: Provider<UnifiedPushRemovedGatewayThrottler>
        private lateinit var preferencesCrashDataStoreProvider: DefaultReportRoom.MetroFactory
        private lateinit var defaultBugReporterUrlProvider: AssetLicensesProvider.MetroFactory
        internal lateinit var defaultScreenshotHolderProvider: Provider<DefaultScreenshotHolder>
        private lateinit var rustTracingServiceProvider: DefaultReportRoom.MetroFactory
        internal lateinit var defaultBugReporterProvider: Provider<DefaultBugReporter>
        private lateinit var defaultLogFilesRemoverProvider: DefaultReportRoom.MetroFactory
        private lateinit var appMigration01Provider: DefaultTestPush.MetroFactory
        private lateinit var defaultAnnouncementServiceProvider: SendQueues.MetroFactory
        /**
         * Private and read only by migrationEntryPoint, which wraps the invoked presenter.
         */
        private lateinit var migrationPresenterProvider: Provider<MigrationPresenter>
        internal lateinit var defaultSeenInvitesStoreFactoryProvider: Provider<DefaultSeenInvitesStoreFactory>
        internal lateinit var accountProviderDataSourceProvider: Provider<AccountProviderDataSource>
        private lateinit var rustHomeServerLoginCompatibilityCheckerProvider: RetrofitFactory.MetroFactory
        internal lateinit var defaultElementClassicConnectionProvider: Provider<DefaultElementClassicConnection>
        internal lateinit var defaultCacheServiceProvider: Provider<DefaultCacheService>
        internal lateinit var defaultSystemNotificationsEnabledProvider: Provider<DefaultSystemNotificationsEnabledProvider>
        internal lateinit var defaultRageShakeProvider: Provider<DefaultRageShake>
        internal lateinit var androidClipboardHelperProvider: Provider<AndroidClipboardHelper>
        internal lateinit var defaultDateTimeObserverProvider: Provider<DefaultDateTimeObserver>
        internal lateinit var databaseCacheStoreProvider: Provider<DatabaseCacheStore>
        internal lateinit var defaultDurationFormatterProvider: Provider<DefaultDurationFormatter>
        internal lateinit var provideSnackbarDispatcherProvider: Provider<SnackbarDispatcher>
        /**
         * Declared as Provider<CreatePollPresenter>, while inject(PinUnlockActivity) creates its
         * own CreatePollPresenter directly and does not use this field.
         */
        internal lateinit var fullScreenIntentPermissionsPresenterProvider: Provider<CreatePollPresenter>
        internal lateinit var defaultOAuthActionFlowProvider: Provider<DefaultOAuthActionFlow>
        private lateinit var defaultPermissionsStoreProvider: DefaultOAuthRedirectUrlProvider.MetroFactory
        internal lateinit var defaultPermissionStateProvider: Provider<DefaultPermissionStateProvider>
        private lateinit var defaultPermalinkParserProvider: DefaultPermalinkParser.MetroFactory
        private lateinit var defaultNotifiableEventResolverProvider: Provider<DefaultNotifiableEventResolver>
        internal lateinit var defaultNotificationConversationServiceProvider: Provider<DefaultNotificationConversationService>
        internal lateinit var providesEmojibaseProvider: Provider<DefaultEmojibaseProvider>
        internal lateinit var defaultAnalyticsColdStartWatcherProvider: Provider<DefaultAnalyticsColdStartWatcher>
        internal lateinit var defaultAppErrorStateServiceProvider: Provider<DefaultAppErrorStateService>
        internal lateinit var defaultOuterUnreadCountServiceProvider: Provider<DefaultOuterUnreadCountService>
        private lateinit var defaultOAuthIntentResolverProvider: DefaultTestPush.MetroFactory
        private lateinit var defaultWellknownRetrieverProvider: DefaultOAuthRedirectUrlProvider.MetroFactory
        private lateinit var defaultAccountProviderAccessControlProvider: SendQueues.MetroFactory
        private lateinit var loginHelperProvider: LoginHelper.MetroFactory
        private lateinit var defaultRageshakeFeatureAvailabilityProvider: DefaultReportRoom.MetroFactory
        private lateinit var changeServerPresenterProvider: DefaultLogoutUseCase.MetroFactory
        private lateinit var defaultRageshakePreferencesPresenterProvider: LoginHelper.MetroFactory

        /**
         * Each statement passes already-assigned fields or earlier locals into a factory
         * constructor. A val that is read before its assignment does not compile, and a lateinit
         * read too early throws, so any step can only move to a point after everything it takes.
         * Factories are only constructed here. The objects they yield come from invoke calls made
         * later by the methods below.
         */
        init {
            // The InstanceFactory returns this same application object on every invoke. It is the
            // most widely shared input in the graph.
            contextInstanceProvider = InstanceFactory(0, contextInstance)
            // Stored before any factory is built, so the field is already set whenever a later
            // step refers to the graph.
            thisGraphInstance = this
            // Takes the AppModule object's shared INSTANCE, which needs no inputs, and wraps it
            // with provider.
            providesAppCoroutineScopeProvider = provider(AppModule.ProvidesAppCoroutineScopeMetroFactory.INSTANCE)
            // Depends only on the application. It is later taken by the Firebase store and by the
            // UnifiedPush store factories.
            providesSharedPreferencesProvider = provider(AppModule.ProvidesSharedPreferencesMetroFactory(contextInstanceProvider))
            // Left unwrapped. It is later passed to the active notifications, notification
            // displayer, notification channels, active call manager, system notification check and
            // full-screen intent factories.
            provideNotificationCompatManagerProvider = VideoCompressor.MetroFactory(contextInstanceProvider, 12)
            // Depends on the application and the app scope. It is later taken by the sync
            // orchestrator, the pending notifications request builder and the notification worker.
            defaultNetworkMonitorProvider = provider(ImageCompressor.MetroFactory(contextInstanceProvider, providesAppCoroutineScopeProvider, 10))
            providesCoroutineDispatchersProvider = provider(AppModule.ProvidesCoroutineDispatchersMetroFactory.INSTANCE)
            // A local, so only the session store factory on the next statement can reach it.
            val sessionDatabaseProvider = provider(VideoCompressor.MetroFactory(contextInstanceProvider, 18))
            // The session store is built from that local database provider plus the dispatchers.
            // Migrations, the bug reporter, the auth service and notification rendering all take
            // it.
            databaseSessionStoreProvider = provider(RetrofitFactory.MetroFactory(sessionDatabaseProvider, providesCoroutineDispatchersProvider, 29))
            // The session observer depends on the session store, so it must come after it. The
            // work manager scheduler, the analytics service, the image loader holder, the lock
            // screen service and the session preference stores all take it.
            defaultSessionObserverProvider = provider(DefaultLogoutUseCase.MetroFactory(databaseSessionStoreProvider, providesAppCoroutineScopeProvider, providesCoroutineDispatchersProvider, 23))
            defaultPreferencesDataStoreFactoryProvider = provider(VideoCompressor.MetroFactory(contextInstanceProvider, 11))
            // A stateless singleton factory. It is used both as an input to build meta and to
            // several service factories below.
            defaultEnterpriseServiceProvider = DefaultEnterpriseService.MetroFactory.INSTANCE
            // Only build meta uses this build type provider, so it stays a local.
            val buildTypeProvider = provider(AppModule.ProvidesBuildTypeMetroFactory.INSTANCE)
            // Build meta combines the application, the build type and the enterprise service.
            // Feature flags, analytics, the user agent, notifications and the bug reporter all
            // read it, so it is built early.
            providesBuildMetaProvider = provider(AppModule.ProvidesBuildMetaMetroFactory(contextInstanceProvider, buildTypeProvider, defaultEnterpriseServiceProvider))
            provideAppForegroundStateServiceProvider = VideoCompressor.MetroFactory(contextInstanceProvider, 22)
            // Combines the raw foreground state factory with the app scope. The analytics provider
            // set, notification drawer and notification rendering take the result.
            defaultAppNavigationStateServiceProvider = provider(SendQueues.MetroFactory(provideAppForegroundStateServiceProvider, providesAppCoroutineScopeProvider, 20))
            providesCacheDirectoryProvider = AppModule.ProvidesCacheDirectoryMetroFactory(contextInstanceProvider)

            // The builder's two sizes match the calls that follow: zero single providers and one
            // collection provider, added through addCollectionProvider.
            val featureFlagProvidersBuilder = SetFactory.Builder<Any>(0, 1)
            val preferencesFeatureFlagProvider = RetrofitFactory.MetroFactory(providesBuildMetaProvider, defaultPreferencesDataStoreFactoryProvider, 13)
            // The preferences-backed feature flag factory is wrapped once more and contributed as
            // a collection, so its result is merged into the set rather than added as one element.
            featureFlagProvidersBuilder.addCollectionProvider(DefaultTestPush.MetroFactory(preferencesFeatureFlagProvider, 8))
            val featureFlagProviders = featureFlagProvidersBuilder.build()
            // The feature flag service takes the finished set plus build meta. The set is built
            // from a local builder, so nothing else can add to it after this point.
            defaultFeatureFlagServiceProvider = provider(PushProvidersTest.MetroFactory(featureFlagProviders, providesBuildMetaProvider, 1))
            // INSTANCE$1 and INSTANCE are two separate singleton objects of the same factory
            // class. The client builder and the SDK metadata fields therefore hold different
            // factories.
            rustClientBuilderProvider = RustSdkMetadata.MetroFactory.`INSTANCE$1`
            defaultUserCertificatesProvider = DefaultUserCertificatesProvider.MetroFactory.INSTANCE
            rustSdkMetadataProvider = RustSdkMetadata.MetroFactory.INSTANCE
            // The user agent depends only on build meta. The matrix client factory, the OkHttp
            // user agent interceptor, the bug reporter and the call screen chain all take it.
            defaultUserAgentProvider = provider(DefaultOAuthRedirectUrlProvider.MetroFactory(providesBuildMetaProvider, 2))
            val workManagerProvider = provider(VideoCompressor.MetroFactory(contextInstanceProvider, 21))
            // The scheduler takes the work manager provider and the session observer. The matrix
            // client factory and one migration take the scheduler.
            defaultWorkManagerSchedulerProvider = provider(DefaultScreenTracker.MetroFactory(workManagerProvider, defaultSessionObserverProvider, 2))
            defaultSystemClockProvider = DefaultSystemClock.MetroFactory.INSTANCE
            val resourcesProvider = AppModule.ProvidesResourcesMetroFactory(contextInstanceProvider)
            // This chain runs resources, then string provider, then OAuth redirect URL. The string
            // provider is later shared by notification, date formatting, error state and push
            // resolution factories.
            androidStringProvider = DefaultTestPush.MetroFactory(resourcesProvider, 13)
            defaultOAuthRedirectUrlProvider = DefaultOAuthRedirectUrlProvider.MetroFactory(androidStringProvider, 0)
            providesBaseDirectoryProvider = AppModule.ProvidesBaseDirectoryMetroFactory(contextInstanceProvider)
            // Its delegate is only set at the end, once everything it depends on exists
            defaultGetDatabaseSizesUseCaseProvider = DelegateFactory()

            // The sizes match two addProvider calls and no collection providers.
            val analyticsProvidersBuilder = SetFactory.Builder<Any>(2, 0)
            val analyticsConfigProvider = DefaultScreenTracker.MetroFactory(providesBuildMetaProvider, defaultEnterpriseServiceProvider, 4)
            val analyticsProviderFactory = LoginHelper.MetroFactory(contextInstanceProvider, providesBuildMetaProvider, analyticsConfigProvider)
            analyticsProvidersBuilder.addProvider(DefaultTestPush.MetroFactory(analyticsProviderFactory, 12))
            // This provider receives the still-empty DelegateFactory. Its delegate is built from
            // matrixSessionCacheProvider, which needs the analytics service, which needs this set,
            // so the analytics service, the set, the database sizes delegate and the session cache
            // form a loop that only the delegate can break.
            analyticsProvidersBuilder.addProvider(
                DefaultAcceptInvite.MetroFactory(
                    contextInstanceProvider,
                    providesBuildMetaProvider,
                    defaultGetDatabaseSizesUseCaseProvider,
                    defaultAppNavigationStateServiceProvider,
                    12
                )
            )
            val analyticsProviders = analyticsProvidersBuilder.build()
            // The analytics store is built from the preferences data store factory and is used
            // only by the analytics service below.
            val analyticsStoreProvider = DefaultOAuthRedirectUrlProvider.MetroFactory(defaultPreferencesDataStoreFactoryProvider, 23)
            // The analytics service needs both analytics providers and the session observer. The
            // matrix client factory, the sync orchestrator and the session cache all follow it.
            defaultAnalyticsServiceProvider = provider(
                IntentResolver.MetroFactory(analyticsProviders, analyticsStoreProvider, providesAppCoroutineScopeProvider, defaultSessionObserverProvider)
            )

            // The session paths factory is built from the base and cache directories and is passed
            // only to the authentication service.
            val sessionPathsFactoryProvider = RetrofitFactory.MetroFactory(providesBaseDirectoryProvider, providesCacheDirectoryProvider, 17)
            val contextBoundProvider = VideoCompressor.MetroFactory(contextInstanceProvider, 6)
            // Gathers twelve inputs, among them the analytics, feature flag and scheduler
            // providers. It therefore has to come after all three of them.
            val matrixClientFactoryProvider = DefaultPushHandler.MetroFactory(
                providesCacheDirectoryProvider,
                providesAppCoroutineScopeProvider,
                providesCoroutineDispatchersProvider,
                databaseSessionStoreProvider,
                defaultUserAgentProvider,
                contextBoundProvider,
                defaultUserCertificatesProvider,
                defaultSystemClockProvider,
                defaultAnalyticsServiceProvider,
                defaultFeatureFlagServiceProvider,
                rustClientBuilderProvider,
                defaultWorkManagerSchedulerProvider
            )
            // The OAuth configuration pairs build meta with the redirect URL provider derived from
            // the string provider.
            val oAuthConfigurationProvider = RetrofitFactory.MetroFactory(providesBuildMetaProvider, defaultOAuthRedirectUrlProvider, 15)
            // The authentication service depends on the matrix client factory built above. The
            // session cache, the classic connection, the login helper and the change server
            // presenter all take it.
            rustMatrixAuthenticationServiceProvider = provider(
                DefaultDateFormatter.MetroFactory(
                    sessionPathsFactoryProvider,
                    providesCoroutineDispatchersProvider,
                    databaseSessionStoreProvider,
                    matrixClientFactoryProvider,
                    oAuthConfigurationProvider,
                    defaultEnterpriseServiceProvider,
                    providesBuildMetaProvider
                )
            )
            // This factory is not registered itself. It is wrapped in
            // SyncOrchestrator.Factory.Impl on the next step.
            val syncOrchestratorFactory = SyncOrchestrator.MetroFactory(
                provideAppForegroundStateServiceProvider,
                defaultNetworkMonitorProvider,
                providesCoroutineDispatchersProvider,
                defaultAnalyticsServiceProvider
            )
            // The InstanceFactory returns the same Factory.Impl on every invoke, so the session
            // cache always gets one shared factory object from which it can build orchestrators.
            val syncOrchestratorFactoryProvider = InstanceFactory(0, SyncOrchestrator.Factory.Impl(syncOrchestratorFactory))
            // The session cache combines the authentication service, the orchestrator factory and
            // analytics. Once it exists, the DelegateFactory's target can be built.
            matrixSessionCacheProvider = provider(
                MatrixSessionCache.MetroFactory(rustMatrixAuthenticationServiceProvider, syncOrchestratorFactoryProvider, defaultAnalyticsServiceProvider, 0)
            )
            defaultAppPreferencesStoreProvider = RetrofitFactory.MetroFactory(providesBuildMetaProvider, defaultPreferencesDataStoreFactoryProvider, 23)
            val httpLoggingInterceptorProvider = provider(NetworkModule.ProvidesHttpLoggingInterceptorMetroFactory.INSTANCE)
            // The dynamic interceptor combines the app preferences store with a plain logging
            // interceptor. The OkHttp client then takes it together with the user agent
            // interceptor.
            dynamicHttpLoggingInterceptorProvider = provider(RetrofitFactory.MetroFactory(defaultAppPreferencesStoreProvider, httpLoggingInterceptorProvider, 22))
            val userAgentInterceptorProvider = DefaultOAuthRedirectUrlProvider.MetroFactory(defaultUserAgentProvider, 1)
            // The OkHttp client is shared by the image loader factory, the Retrofit factory and
            // the bug reporter.
            providesOkHttpClientProvider = provider(SendQueues.MetroFactory(userAgentInterceptorProvider, dynamicHttpLoggingInterceptorProvider, 14))
            val imageLoaderFactoryProvider = ImageCompressor.MetroFactory(contextInstanceProvider, providesOkHttpClientProvider, 15)
            // The image loader holder wraps a factory that uses the shared OkHttp client and also
            // watches the session observer.
            defaultImageLoaderHolderProvider = provider(SendQueues.MetroFactory(imageLoaderFactoryProvider, defaultSessionObserverProvider, 13))
            defaultBuildVersionSdkIntProvider = DefaultBuildVersionSdkIntProvider.MetroFactory.INSTANCE
            // The bitmap loader depends on the application and the SDK int provider. Both the
            // notification creator and the call notification creator use it.
            defaultNotificationBitmapLoaderProvider = ImageCompressor.MetroFactory(contextInstanceProvider, defaultBuildVersionSdkIntProvider, 18)
            defaultCurrentCallServiceProvider = provider(DefaultCurrentCallService.MetroFactory.INSTANCE)
            // Kept unwrapped. It is shared by the call notification handler and the notifiable
            // event resolver.
            defaultCallNotificationEventResolverProvider = DefaultLogoutUseCase.MetroFactory(
                androidStringProvider,
                provideAppForegroundStateServiceProvider,
                matrixSessionCacheProvider,
                20
            )
            defaultActiveNotificationsProvider = DefaultOAuthRedirectUrlProvider.MetroFactory(provideNotificationCompatManagerProvider, 7)
            defaultNotificationDisplayerProvider = ImageCompressor.MetroFactory(contextInstanceProvider, provideNotificationCompatManagerProvider, 19)
            // The channels take the raw notification manager factory, strings, the application and
            // the enterprise service. The notification creator and the result processor use them.
            defaultNotificationChannelsProvider = provider(
                DefaultAcceptInvite.MetroFactory(
                    provideNotificationCompatManagerProvider,
                    androidStringProvider,
                    contextInstanceProvider,
                    defaultEnterpriseServiceProvider,
                    5
                )
            )
            val intentBuildMetaProvider = DefaultReportRoom.MetroFactory(providesBuildMetaProvider, 20)
            // The intent provider pairs the application with a build-meta-derived factory. The
            // pending intent factory and the notification conversation service take it.
            defaultIntentProvider = SendQueues.MetroFactory(contextInstanceProvider, intentBuildMetaProvider, 21)
            // Kept raw. inject(NotificationBroadcastReceiver) casts its result to
            // NotificationActionIds, and the pending intent and action factories take it as well.
            notificationActionIdsProvider = DefaultOAuthRedirectUrlProvider.MetroFactory(providesBuildMetaProvider, 9)

            // The pending intent factory uses the intent provider, the clock and the action ids.
            val pendingIntentFactoryProvider = DefaultAcceptInvite.MetroFactory(
                contextInstanceProvider,
                defaultIntentProvider,
                defaultSystemClockProvider,
                notificationActionIdsProvider,
                6
            )
            // The four action factories share the same four inputs and differ only in their last
            // argument. Each one goes into the notification creator at its own position.
            val firstActionFactoryProvider = DefaultAcceptInvite.MetroFactory(
                contextInstanceProvider,
                notificationActionIdsProvider,
                androidStringProvider,
                defaultSystemClockProvider,
                8
            )
            val secondActionFactoryProvider = DefaultAcceptInvite.MetroFactory(
                contextInstanceProvider,
                notificationActionIdsProvider,
                androidStringProvider,
                defaultSystemClockProvider,
                9
            )
            val thirdActionFactoryProvider = DefaultAcceptInvite.MetroFactory(
                contextInstanceProvider,
                notificationActionIdsProvider,
                androidStringProvider,
                defaultSystemClockProvider,
                7
            )
            val fourthActionFactoryProvider = DefaultAcceptInvite.MetroFactory(
                contextInstanceProvider,
                notificationActionIdsProvider,
                androidStringProvider,
                defaultSystemClockProvider,
                10
            )
            // The notification creator collects channels, strings, build meta, the pending intent
            // factory, all four action factories and the bitmap loader. The message creator, the
            // summary creator and the push error notifier reuse it.
            defaultNotificationCreatorProvider = RoomDetailsPresenter.MetroFactory(
                contextInstanceProvider,
                defaultNotificationChannelsProvider,
                androidStringProvider,
                providesBuildMetaProvider,
                pendingIntentFactoryProvider,
                firstActionFactoryProvider,
                secondActionFactoryProvider,
                defaultNotificationBitmapLoaderProvider,
                thirdActionFactoryProvider,
                fourthActionFactoryProvider
            )
            val messageCreatorProvider = LoginHelper.MetroFactory(
                defaultNotificationBitmapLoaderProvider,
                androidStringProvider,
                defaultNotificationCreatorProvider,
                8
            )
            val summaryCreatorProvider = RetrofitFactory.MetroFactory(androidStringProvider, defaultNotificationCreatorProvider, 24)
            // Notification data combines the creator, message and summary creators with the active
            // notifications provider.
            val notificationDataFactoryProvider = IntentResolver.MetroFactory(
                defaultNotificationCreatorProvider,
                messageCreatorProvider,
                summaryCreatorProvider,
                defaultActiveNotificationsProvider
            )
            // The renderer feeds that data to the displayer and also takes the session store and
            // analytics.
            val notificationRendererProvider = RootPresenter.MetroFactory(
                defaultNotificationDisplayerProvider,
                notificationDataFactoryProvider,
                defaultEnterpriseServiceProvider,
                databaseSessionStoreProvider,
                defaultAnalyticsServiceProvider,
                7
            )
            // The drawer manager needs the renderer, the navigation state, the session cache and
            // the image loader. It must come before the call notification handler and the
            // notifiable event receiver, which take it.
            defaultNotificationDrawerManagerProvider = provider(
                LoggedInPresenter.MetroFactory(
                    defaultNotificationDisplayerProvider,
                    notificationRendererProvider,
                    defaultAppNavigationStateServiceProvider,
                    providesAppCoroutineScopeProvider,
                    matrixSessionCacheProvider,
                    defaultImageLoaderHolderProvider,
                    defaultActiveNotificationsProvider,
                    defaultSessionObserverProvider
                )
            )
            // The call notification handler links the session cache, the drawer manager and the
            // call notification event resolver built earlier.
            val callNotificationHandlerProvider = DefaultLogoutUseCase.MetroFactory(
                matrixSessionCacheProvider,
                defaultNotificationDrawerManagerProvider,
                defaultCallNotificationEventResolverProvider,
                21
            )
            val callNotificationCreatorProvider = DefaultAcceptInvite.MetroFactory(
                contextInstanceProvider,
                matrixSessionCacheProvider,
                defaultImageLoaderHolderProvider,
                defaultNotificationBitmapLoaderProvider,
                1
            )
            // The active call manager gathers the call handler and creator, the notification
            // manager factory, the current call service, the foreground state, the image loader
            // and the clock. The call entry point, IncomingCallActivity and
            // DeclineCallBroadcastReceiver depend on it.
            defaultActiveCallManagerProvider = provider(
                RoomDetailsPresenter.MetroFactory(
                    contextInstanceProvider,
                    providesAppCoroutineScopeProvider,
                    callNotificationHandlerProvider,
                    callNotificationCreatorProvider,
                    provideNotificationCompatManagerProvider,
                    matrixSessionCacheProvider,
                    defaultCurrentCallServiceProvider,
                    provideAppForegroundStateServiceProvider,
                    defaultImageLoaderHolderProvider,
                    defaultSystemClockProvider
                )
            )
            defaultActiveRoomsHolderProvider = provider(DefaultActiveRoomsHolder.MetroFactory.INSTANCE)
            defaultJsonProvider = provider(DefaultJsonProvider.MetroFactory.INSTANCE)
            // The call entry point wraps the active call manager. IncomingCallActivity casts its
            // result to DefaultElementCallEntryPoint.
            defaultElementCallEntryPointProvider = ImageCompressor.MetroFactory(contextInstanceProvider, defaultActiveCallManagerProvider, 1)
            // Only inject(LiveLocationSharingService) reads this coordinator.
            liveLocationSharingCoordinatorProvider = provider(ImageCompressor.MetroFactory(contextInstanceProvider, defaultSystemClockProvider, 4))

            // The lock screen config uses the INSTANCE$1 singleton of its factory class, not
            // INSTANCE.
            providesLockScreenConfigProvider = DefaultLockScreenEntryPoint.MetroFactory.`INSTANCE$1`
            // The lock screen store reads the preferences data store factory and the config. The
            // biometric manager, the PIN manager and the lock screen service share it.
            preferencesLockScreenStoreProvider = AssetLicensesProvider.MetroFactory(
                defaultPreferencesDataStoreFactoryProvider,
                providesLockScreenConfigProvider,
                10
            )
            aESEncryptionDecryptionServiceProvider = KeyStoreSecretKeyRepository.MetroFactory.INSTANCE
            // The biometric and PIN managers share one secret key repository provider and one
            // encryption service factory, so both work with the same key source.
            keyStoreSecretKeyRepositoryProvider = provider(KeyStoreSecretKeyRepository.MetroFactory(0))
            defaultBiometricAuthenticatorManagerProvider = provider(
                NotificationTest.MetroFactory(
                    contextInstanceProvider,
                    preferencesLockScreenStoreProvider,
                    providesLockScreenConfigProvider,
                    aESEncryptionDecryptionServiceProvider,
                    keyStoreSecretKeyRepositoryProvider,
                    providesAppCoroutineScopeProvider
                )
            )
            defaultPinCodeManagerProvider = provider(
                DefaultLogoutUseCase.MetroFactory(
                    keyStoreSecretKeyRepositoryProvider,
                    aESEncryptionDecryptionServiceProvider,
                    preferencesLockScreenStoreProvider,
                    3
                )
            )
            // The lock screen service needs the PIN and biometric managers, so it comes after
            // both. The notification conversation service takes it later, and lockScreenService
            // and PinUnlockActivity read it.
            defaultLockScreenServiceProvider = provider(
                DefaultLockScreenService.MetroFactory(
                    providesLockScreenConfigProvider,
                    preferencesLockScreenStoreProvider,
                    defaultPinCodeManagerProvider,
                    providesAppCoroutineScopeProvider,
                    defaultSessionObserverProvider,
                    provideAppForegroundStateServiceProvider,
                    defaultBiometricAuthenticatorManagerProvider,
                    0
                )
            )
            defaultWebViewSessionCleanerProvider = provider(DefaultAudioFocus.MetroFactory(contextInstanceProvider, 16))
            defaultSessionPreferencesStoreFactoryProvider = provider(ImageCompressor.MetroFactory(contextInstanceProvider, defaultSessionObserverProvider, 17))
            // The notifiable-event receiver pairs the drawer manager with the app scope. The
            // result processor and the notification broadcast receiver use it.
            defaultOnNotifiableEventReceivedProvider = RetrofitFactory.MetroFactory(
                defaultNotificationDrawerManagerProvider,
                providesAppCoroutineScopeProvider,
                25
            )
            notificationClickHandlerProvider = provider(DiagnosticPushHandler.MetroFactory.`INSTANCE$1`)
            defaultFetchPushForegroundServiceManagerProvider = provider(VideoCompressor.MetroFactory(contextInstanceProvider, 14))
            // The push database is shared by the push history service and the push data store.
            providePushDatabaseProvider = provider(VideoCompressor.MetroFactory(contextInstanceProvider, 13))
            // This factory takes the number as its first argument, ahead of the providers. The
            // result processor, the push handler and the notification worker all take the history
            // service.
            defaultPushHistoryServiceProvider = MatrixSessionCache.MetroFactory(10, providePushDatabaseProvider, defaultSystemClockProvider, contextInstanceProvider)
            fallbackNotificationFactoryProvider = DefaultOAuthRedirectUrlProvider.MetroFactory(defaultSystemClockProvider, 8)

            defaultLocaleChangeObserverProvider = provider(DefaultAudioFocus.MetroFactory(contextInstanceProvider, 22))
            providesTimezoneProvider = DateFormatterModule.ProvidesClockMetroFactory.`INSTANCE$2`
            providesLocaleProvider = DateFormatterModule.ProvidesClockMetroFactory.`INSTANCE$1`
            providesClockProvider = DateFormatterModule.ProvidesClockMetroFactory.INSTANCE
            // The date formatters depend on the locale change observer. The day formatter, the
            // duration formatter and the local date formatters all use them.
            dateFormattersProvider = provider(DefaultReportRoom.MetroFactory(defaultLocaleChangeObserverProvider, 19))
            // The local date-time factory combines the clock and time zone singletons. The date
            // formatters below all take it.
            localDateTimeProvider = RetrofitFactory.MetroFactory(providesClockProvider, providesTimezoneProvider, 11)
            defaultDateFormatterDayProvider = SendQueues.MetroFactory(localDateTimeProvider, dateFormattersProvider, 12)
            val firstDateFormatterProvider = LogoutPresenter.MetroFactory(
                androidStringProvider,
                localDateTimeProvider,
                dateFormattersProvider,
                defaultDateFormatterDayProvider,
                4
            )
            val secondDateFormatterProvider = DefaultLogoutUseCase.MetroFactory(
                androidStringProvider,
                localDateTimeProvider,
                dateFormattersProvider,
                15
            )
            val thirdDateFormatterProvider = RetrofitFactory.MetroFactory(localDateTimeProvider, dateFormattersProvider, 8)
            val fourthDateFormatterProvider = RetrofitFactory.MetroFactory(localDateTimeProvider, dateFormattersProvider, 9)
            // This combined date formatter stays local because only the push data store factory
            // takes it.
            val defaultDateFormatterProvider = DefaultDateFormatter.MetroFactory(
                firstDateFormatterProvider,
                secondDateFormatterProvider,
                defaultDateFormatterDayProvider,
                thirdDateFormatterProvider,
                fourthDateFormatterProvider,
                localDateTimeProvider,
                dateFormattersProvider
            )

            // The push data store mixes the push database, the date formatter, the dispatchers and
            // the preferences data store factory. The battery optimization store and the push data
            // store writer wrap it.
            defaultPushDataStoreProvider = LogoutPresenter.MetroFactory(
                providePushDatabaseProvider,
                defaultDateFormatterProvider,
                providesCoroutineDispatchersProvider,
                defaultPreferencesDataStoreFactoryProvider,
                7
            )
            defaultMutableBatteryOptimizationStoreProvider = DefaultOAuthRedirectUrlProvider.MetroFactory(defaultPushDataStoreProvider, 11)
            defaultUserPushStoreFactoryProvider = provider(
                ImageCompressor.MetroFactory(contextInstanceProvider, defaultPreferencesDataStoreFactoryProvider, 22)
            )
            // The active notifications handler reuses the active notifications provider, the
            // displayer, the application and strings.
            val activeNotificationsHandlerProvider = DefaultAcceptInvite.MetroFactory(
                defaultActiveNotificationsProvider,
                defaultNotificationDisplayerProvider,
                contextInstanceProvider,
                androidStringProvider,
                11
            )
            // The result processor gathers nine inputs, including the call entry point and the
            // channels. The push handler and the notification worker take it.
            defaultNotificationResultProcessorProvider = provider(
                HomePresenter.MetroFactory(
                    defaultPushHistoryServiceProvider,
                    defaultMutableBatteryOptimizationStoreProvider,
                    fallbackNotificationFactoryProvider,
                    defaultUserPushStoreFactoryProvider,
                    activeNotificationsHandlerProvider,
                    defaultOnNotifiableEventReceivedProvider,
                    defaultElementCallEntryPointProvider,
                    defaultNotificationChannelsProvider,
                    providesAppCoroutineScopeProvider
                )
            )
            diagnosticPushHandlerProvider = provider(DiagnosticPushHandler.MetroFactory.INSTANCE)
            dataStorePushClientSecretStoreProvider = DefaultOAuthRedirectUrlProvider.MetroFactory(defaultPreferencesDataStoreFactoryProvider, 19)
            defaultPushClientSecretProvider = DefaultTestPush.MetroFactory(dataStorePushClientSecretStoreProvider, 11)
            val pushDataStoreWriterProvider = DefaultOAuthRedirectUrlProvider.MetroFactory(defaultPushDataStoreProvider, 10)
            // As with the sync orchestrator, this factory is wrapped in Factory.Impl and held by
            // an InstanceFactory, so the push handler gets one fixed builder factory.
            val syncPendingNotificationsRequestBuilderFactory = UserProfileNode.MetroFactory(
                defaultBuildVersionSdkIntProvider,
                defaultNetworkMonitorProvider,
                defaultFeatureFlagServiceProvider
            )
            val syncPendingNotificationsRequestBuilderFactoryProvider = InstanceFactory(
                0,
                DefaultSyncPendingNotificationsRequestBuilder.Factory.Impl(syncPendingNotificationsRequestBuilderFactory)
            )
            // The push handler sits downstream of nearly every push piece: data store writer,
            // client secret, diagnostics, history, user push stores, scheduler, request builder
            // factory and result processor. Both push receivers get it through their inject
            // methods.
            defaultPushHandlerProvider = provider(
                DefaultPushHandler.MetroFactory(
                    pushDataStoreWriterProvider,
                    defaultPushClientSecretProvider,
                    providesBuildMetaProvider,
                    diagnosticPushHandlerProvider,
                    defaultPushHistoryServiceProvider,
                    defaultUserPushStoreFactoryProvider,
                    defaultAnalyticsServiceProvider,
                    defaultSystemClockProvider,
                    defaultWorkManagerSchedulerProvider,
                    syncPendingNotificationsRequestBuilderFactoryProvider,
                    defaultNotificationResultProcessorProvider,
                    providesCoroutineDispatchersProvider
                )
            )
            // The pusher subscriber uses build meta, the client secret and the user push stores.
            // It feeds the Firebase provider, the UnifiedPush unregister use case and the token
            // and gateway handlers built by the inject methods.
            defaultPusherSubscriberProvider = DefaultLogoutUseCase.MetroFactory(
                providesBuildMetaProvider,
                defaultPushClientSecretProvider,
                defaultUserPushStoreFactoryProvider,
                19
            )
            defaultFirebaseGatewayProvider = DefaultOAuthRedirectUrlProvider.MetroFactory(defaultEnterpriseServiceProvider, 13)
            sharedPreferencesFirebaseStoreProvider = DefaultOAuthRedirectUrlProvider.MetroFactory(providesSharedPreferencesProvider, 16)
            // The Retrofit factory combines the OkHttp client and the JSON provider. The push
            // gateway API factory and the well-known retriever take it.
            retrofitFactoryProvider = RetrofitFactory.MetroFactory(providesOkHttpClientProvider, defaultJsonProvider, 0)
            sharedPreferencesUnifiedPushStoreProvider = ImageCompressor.MetroFactory(contextInstanceProvider, providesSharedPreferencesProvider, 21)
            defaultIsPlayServiceAvailableProvider = VideoCompressor.MetroFactory(contextInstanceProvider, 15)
            endpointRegistrationHandlerProvider = provider(EndpointRegistrationHandler.MetroFactory.INSTANCE)
            defaultUnregisterUnifiedPushUseCaseProvider = MatrixSessionCache.MetroFactory(
                contextInstanceProvider,
                sharedPreferencesUnifiedPushStoreProvider,
                defaultPusherSubscriberProvider,
                11
            )
            val pushGatewayApiFactoryProvider = DefaultOAuthRedirectUrlProvider.MetroFactory(retrofitFactoryProvider, 12)
            val pushGatewayNotifyRequestProvider = DefaultTestPush.MetroFactory(pushGatewayApiFactoryProvider, 10)
            // The test push is built from a gateway notify request, which is in turn built from
            // the gateway API factory.
            val defaultTestPushProvider = DefaultTestPush.MetroFactory(pushGatewayNotifyRequestProvider, 0)

            // The sizes match the two addProvider calls that follow, one Firebase and one
            // UnifiedPush provider.
            val pushProvidersBuilder = SetFactory.Builder<Any>(2, 0)
            val playServiceCheckProvider = DefaultOAuthRedirectUrlProvider.MetroFactory(defaultIsPlayServiceAvailableProvider, 14)
            val playServiceStatusProvider = DefaultOAuthRedirectUrlProvider.MetroFactory(defaultIsPlayServiceAvailableProvider, 15)
            // The Firebase helper is built from two factories that both wrap the Play Services
            // availability check.
            val firebasePushHelperProvider = SendQueues.MetroFactory(playServiceCheckProvider, playServiceStatusProvider, 17)
            pushProvidersBuilder.addProvider(
                RootPresenter.MetroFactory(
                    sharedPreferencesFirebaseStoreProvider,
                    defaultPusherSubscriberProvider,
                    defaultIsPlayServiceAvailableProvider,
                    firebasePushHelperProvider,
                    defaultFirebaseGatewayProvider,
                    8
                )
            )
            val unifiedPushDistributorProvider = VideoCompressor.MetroFactory(contextInstanceProvider, 16)
            val unifiedPushRegistrationProvider = ImageCompressor.MetroFactory(contextInstanceProvider, endpointRegistrationHandlerProvider, 20)
            // The session resolver pairs the client secret with the UnifiedPush store.
            val unifiedPushSessionResolverProvider = RetrofitFactory.MetroFactory(
                defaultPushClientSecretProvider,
                sharedPreferencesUnifiedPushStoreProvider,
                28
            )
            pushProvidersBuilder.addProvider(
                NotificationTest.MetroFactory(
                    unifiedPushDistributorProvider,
                    unifiedPushRegistrationProvider,
                    defaultUnregisterUnifiedPushUseCaseProvider,
                    defaultPushClientSecretProvider,
                    sharedPreferencesUnifiedPushStoreProvider,
                    unifiedPushSessionResolverProvider
                )
            )
            // The built set is handed only to the push service.
            val pushProviders = pushProvidersBuilder.build()
            val userPushStoreCleanerProvider = DefaultOAuthRedirectUrlProvider.MetroFactory(defaultUserPushStoreFactoryProvider, 6)
            val pushErrorNotifierProvider = LogoutPresenter.MetroFactory(
                defaultEnterpriseServiceProvider,
                defaultNotificationCreatorProvider,
                defaultNotificationDisplayerProvider,
                databaseSessionStoreProvider,
                8
            )
            defaultPushServiceProvider = provider(
                HomePresenter.MetroFactory(
                    defaultTestPushProvider,
                    defaultUserPushStoreFactoryProvider,
                    pushProviders,
                    userPushStoreCleanerProvider,
                    defaultSessionObserverProvider,
                    dataStorePushClientSecretStoreProvider,
                    defaultPushDataStoreProvider,
                    defaultMutableBatteryOptimizationStoreProvider,
                    pushErrorNotifierProvider
                )
            )
            // The throttler depends only on the app scope. It is read solely by
            // inject(VectorUnifiedPushMessagingReceiver).
            unifiedPushRemovedGatewayThrottlerProvider = provider(DefaultOAuthRedirectUrlProvider.MetroFactory(providesAppCoroutineScopeProvider, 18))

            preferencesCrashDataStoreProvider = DefaultReportRoom.MetroFactory(defaultPreferencesDataStoreFactoryProvider, 7)
            // The bug report URL factory reads the enterprise service and the session store. The
            // rageshake feature availability factory also takes it.
            defaultBugReporterUrlProvider = AssetLicensesProvider.MetroFactory(defaultEnterpriseServiceProvider, databaseSessionStoreProvider, 29)
            defaultScreenshotHolderProvider = provider(DefaultAudioFocus.MetroFactory(contextInstanceProvider, 13))
            rustTracingServiceProvider = DefaultReportRoom.MetroFactory(providesBuildMetaProvider, 27)
            // The bug reporter takes thirteen inputs, including the OkHttp client, the session
            // cache and the tracing service. The log files remover and the bug report accessor
            // depend on it.
            defaultBugReporterProvider = provider(
                DefaultBugReporter.MetroFactory(
                    contextInstanceProvider,
                    providesAppCoroutineScopeProvider,
                    defaultScreenshotHolderProvider,
                    preferencesCrashDataStoreProvider,
                    providesCoroutineDispatchersProvider,
                    providesOkHttpClientProvider,
                    defaultUserAgentProvider,
                    databaseSessionStoreProvider,
                    providesBuildMetaProvider,
                    defaultBugReporterUrlProvider,
                    rustSdkMetadataProvider,
                    matrixSessionCacheProvider,
                    rustTracingServiceProvider
                )
            )
            defaultLogFilesRemoverProvider = DefaultReportRoom.MetroFactory(defaultBugReporterProvider, 8)
            // This migration wraps the log files remover and is passed to the migration set twice:
            // once inside another factory and once directly as the last element.
            appMigration01Provider = DefaultTestPush.MetroFactory(defaultLogFilesRemoverProvider, 6)
            val announcementStoreProvider = DefaultKnockRoom.MetroFactory(defaultPreferencesDataStoreFactoryProvider, 2)
            val announcementHelperProvider = DefaultKnockRoom.MetroFactory(announcementStoreProvider, 1)
            // The announcement service shares one announcement store with its helper.
            defaultAnnouncementServiceProvider = SendQueues.MetroFactory(announcementStoreProvider, announcementHelperProvider, 1)
            val migrationStoreProvider = DefaultKnockRoom.MetroFactory(defaultPreferencesDataStoreFactoryProvider, 26)

            // The sizes match ten addProvider calls and no collection providers.
            val migrationsBuilder = SetFactory.Builder<Any>(10, 0)
            migrationsBuilder.addProvider(DefaultKnockRoom.MetroFactory(appMigration01Provider, 27))
            migrationsBuilder.addProvider(
                AssetLicensesProvider.MetroFactory(databaseSessionStoreProvider, defaultSessionPreferencesStoreFactoryProvider, 22)
            )
            migrationsBuilder.addProvider(DefaultKnockRoom.MetroFactory(defaultAnnouncementServiceProvider, 29))
            migrationsBuilder.addProvider(DefaultAudioFocus.MetroFactory(contextInstanceProvider, 10))
            migrationsBuilder.addProvider(AssetLicensesProvider.MetroFactory(databaseSessionStoreProvider, matrixSessionCacheProvider, 25))
            migrationsBuilder.addProvider(DefaultKnockRoom.MetroFactory(defaultLogFilesRemoverProvider, 28))
            migrationsBuilder.addProvider(AssetLicensesProvider.MetroFactory(databaseSessionStoreProvider, defaultWorkManagerSchedulerProvider, 26))
            migrationsBuilder.addProvider(AssetLicensesProvider.MetroFactory(databaseSessionStoreProvider, providesBaseDirectoryProvider, 23))
            migrationsBuilder.addProvider(AssetLicensesProvider.MetroFactory(databaseSessionStoreProvider, providesCacheDirectoryProvider, 24))
            migrationsBuilder.addProvider(appMigration01Provider)
            val migrations = migrationsBuilder.build()
            // The migration presenter takes its store and the finished migration set. Only
            // migrationEntryPoint reads it.
            migrationPresenterProvider = provider(SendQueues.MetroFactory(migrationStoreProvider, migrations, 10))

            defaultSeenInvitesStoreFactoryProvider = provider(ImageCompressor.MetroFactory(contextInstanceProvider, defaultSessionObserverProvider, 2))
            accountProviderDataSourceProvider = provider(DefaultKnockRoom.MetroFactory(defaultEnterpriseServiceProvider, 12))
            // The compatibility checker reuses the client builder and certificate singletons that
            // the matrix client factory also takes.
            rustHomeServerLoginCompatibilityCheckerProvider = RetrofitFactory.MetroFactory(
                rustClientBuilderProvider,
                defaultUserCertificatesProvider,
                16
            )
            val elementClassicContextProvider = DefaultAudioFocus.MetroFactory(contextInstanceProvider, 19)
            // The classic connection links the authentication service, the compatibility checker
            // and feature flags under the app scope.
            defaultElementClassicConnectionProvider = provider(
                RootPresenter.MetroFactory(
                    elementClassicContextProvider,
                    providesAppCoroutineScopeProvider,
                    rustMatrixAuthenticationServiceProvider,
                    rustHomeServerLoginCompatibilityCheckerProvider,
                    defaultFeatureFlagServiceProvider
                )
            )
            defaultCacheServiceProvider = provider(DefaultCacheService.MetroFactory.INSTANCE)
            defaultSystemNotificationsEnabledProvider = provider(DefaultReportRoom.MetroFactory(provideNotificationCompatManagerProvider, 3))
            defaultRageShakeProvider = provider(DefaultAudioFocus.MetroFactory(contextInstanceProvider, 12))
            androidClipboardHelperProvider = provider(DefaultAudioFocus.MetroFactory(contextInstanceProvider, 17))
            defaultDateTimeObserverProvider = provider(DefaultAudioFocus.MetroFactory(contextInstanceProvider, 20))
            val cacheDatabaseProvider = provider(DefaultAudioFocus.MetroFactory(contextInstanceProvider, 21))
            // The cache store wraps a local cache database provider, so nothing else reaches that
            // database factory.
            databaseCacheStoreProvider = provider(DefaultReportRoom.MetroFactory(cacheDatabaseProvider, 18))
            defaultDurationFormatterProvider = provider(RetrofitFactory.MetroFactory(defaultLocaleChangeObserverProvider, providesLocaleProvider, 10))
            provideSnackbarDispatcherProvider = provider(AppModule.ProvideSnackbarDispatcherMetroFactory.INSTANCE)
            val fullScreenIntentHelperProvider = VideoCompressor.MetroFactory(contextInstanceProvider, 23)
            // Despite the field's declared type, this factory is built from the SDK int, a
            // full-screen intent helper, build meta, the notification manager factory and the
            // preferences data store factory.
            fullScreenIntentPermissionsPresenterProvider = provider(
                RootPresenter.MetroFactory(
                    defaultBuildVersionSdkIntProvider,
                    fullScreenIntentHelperProvider,
                    providesBuildMetaProvider,
                    provideNotificationCompatManagerProvider,
                    defaultPreferencesDataStoreFactoryProvider,
                    6
                )
            )
            defaultOAuthActionFlowProvider = provider(DefaultOAuthActionFlow.MetroFactory.INSTANCE)
            defaultPermissionsStoreProvider = DefaultOAuthRedirectUrlProvider.MetroFactory(defaultPreferencesDataStoreFactoryProvider, 4)
            // The permission state provider reads from a permissions store backed by the
            // preferences data store factory.
            defaultPermissionStateProvider = provider(SendQueues.MetroFactory(contextInstanceProvider, defaultPermissionsStoreProvider, 15))
            defaultPermalinkParserProvider = DefaultPermalinkParser.MetroFactory(0)
            val notificationMediaFactory = PreferencesFlowNode.MetroFactory(providesCacheDirectoryProvider)
            // The notification media factory is wrapped in Factory.Impl and a fixed
            // InstanceFactory, so the resolver gets one shared repo factory.
            val notificationMediaRepoFactoryProvider = InstanceFactory(0, DefaultNotificationMediaRepo.Factory.Impl(notificationMediaFactory))
            // The notifiable event resolver combines the session cache, media repo factory,
            // permalink parser, call event resolver, fallback notification factory and feature
            // flags. The notification worker reads it.
            defaultNotifiableEventResolverProvider = provider(
                SpacePresenter.MetroFactory(
                    androidStringProvider,
                    matrixSessionCacheProvider,
                    notificationMediaRepoFactoryProvider,
                    contextInstanceProvider,
                    defaultPermalinkParserProvider,
                    defaultCallNotificationEventResolverProvider,
                    fallbackNotificationFactoryProvider,
                    defaultFeatureFlagServiceProvider
                )
            )
            // The conversation service depends on the lock screen service, so it must come after
            // that service.
            defaultNotificationConversationServiceProvider = provider(
                LoggedInPresenter.MetroFactory(
                    contextInstanceProvider,
                    defaultIntentProvider,
                    defaultNotificationBitmapLoaderProvider,
                    matrixSessionCacheProvider,
                    defaultImageLoaderHolderProvider,
                    defaultLockScreenServiceProvider,
                    defaultSessionObserverProvider,
                    providesAppCoroutineScopeProvider
                )
            )
            providesEmojibaseProvider = provider(AppModule.ProvidesEmojibaseProviderMetroFactory(contextInstanceProvider))
            // The cold start watcher watches the analytics service within the app scope.
            defaultAnalyticsColdStartWatcherProvider = provider(
                DefaultScreenTracker.MetroFactory(defaultAnalyticsServiceProvider, providesAppCoroutineScopeProvider, 3)
            )
            defaultAppErrorStateServiceProvider = provider(DefaultOAuthRedirectUrlProvider.MetroFactory(androidStringProvider, 24))
            // The unread count service uses INSTANCE$1, a different singleton from the one backing
            // the active rooms holder.
            defaultOuterUnreadCountServiceProvider = provider(DefaultActiveRoomsHolder.MetroFactory.`INSTANCE$1`)
            val oAuthUrlParserProvider = DefaultOAuthRedirectUrlProvider.MetroFactory(defaultOAuthRedirectUrlProvider, 3)
            defaultOAuthIntentResolverProvider = DefaultTestPush.MetroFactory(oAuthUrlParserProvider, 9)
            defaultWellknownRetrieverProvider = DefaultOAuthRedirectUrlProvider.MetroFactory(retrofitFactoryProvider, 22)
            // Access control pairs the enterprise service with the well-known retriever, which is
            // built from the Retrofit factory.
            defaultAccountProviderAccessControlProvider = SendQueues.MetroFactory(
                defaultEnterpriseServiceProvider,
                defaultWellknownRetrieverProvider,
                5
            )
            val wellknownCheckProvider = DefaultKnockRoom.MetroFactory(defaultWellknownRetrieverProvider, 16)
            // The login helper combines the OAuth action flow, the authentication service and a
            // well-known check.
            loginHelperProvider = LoginHelper.MetroFactory(
                defaultOAuthActionFlowProvider,
                rustMatrixAuthenticationServiceProvider,
                wellknownCheckProvider,
                0
            )
            defaultRageshakeFeatureAvailabilityProvider = DefaultReportRoom.MetroFactory(defaultBugReporterUrlProvider, 6)
            // The change server presenter uses the authentication service, the account provider
            // data source and the access control factory.
            changeServerPresenterProvider = DefaultLogoutUseCase.MetroFactory(
                rustMatrixAuthenticationServiceProvider,
                accountProviderDataSourceProvider,
                defaultAccountProviderAccessControlProvider,
                4
            )
            val rageshakeDataStoreProvider = DefaultReportRoom.MetroFactory(defaultPreferencesDataStoreFactoryProvider, 9)
            // The rageshake preferences factory combines the rageshake, its data store and the
            // feature availability built from the bug report URL factory.
            defaultRageshakePreferencesPresenterProvider = LoginHelper.MetroFactory(
                defaultRageShakeProvider,
                rageshakeDataStoreProvider,
                defaultRageshakeFeatureAvailabilityProvider,
                4
            )
            // This is the real database sizes factory. It takes the session cache, which is why it
            // can only be built once the session cache exists.
            val defaultGetDatabaseSizesUseCaseDelegate = DefaultReportRoom.MetroFactory(matrixSessionCacheProvider, 24)
            // Closes the dependency cycle set up with the DelegateFactory above
            DelegateFactory.setDelegate(defaultGetDatabaseSizesUseCaseProvider, defaultGetDatabaseSizesUseCaseDelegate)
        }

        /**
         * Each call creates a new DefaultDeepLinkCreator from the current build meta instead of
         * reading a stored provider.
         */
        fun platformService(): DefaultDeepLinkCreator {
            return DefaultDeepLinkCreator(providesBuildMetaProvider.invoke(), 1)
        }

        /**
         * Invokes the raw crash store factory and casts the result. The cast throws if the factory
         * yields another type.
         */
        fun preferencesCrashDataStore(): PreferencesCrashDataStore {
            return preferencesCrashDataStoreProvider.invoke() as PreferencesCrashDataStore
        }

        /**
         * The same raw factory backs the app preferences store used by the OkHttp logging
         * interceptor and by the inject methods.
         */
        fun preferencesStore(): DefaultAppPreferencesStore {
            return defaultAppPreferencesStoreProvider.invoke() as DefaultAppPreferencesStore
        }

        fun snackbarDispatcher(): SnackbarDispatcher {
            return provideSnackbarDispatcherProvider.invoke()
        }

        /**
         * Invokes the raw tracing factory, which the bug reporter also takes, and casts the result
         * to DefaultDeeplinkParser.
         */
        fun tracingService(): DefaultDeeplinkParser {
            return rustTracingServiceProvider.invoke() as DefaultDeeplinkParser
        }

        /**
         * Fills each field of the activity from a provider, except enterpriseService, which gets a
         * newly created DefaultEnterpriseService on each call.
         */
        fun inject(activity: IncomingCallActivity) {
            activity.elementCallEntryPoint = defaultElementCallEntryPointProvider.invoke() as DefaultElementCallEntryPoint
            activity.activeCallManager = defaultActiveCallManagerProvider.invoke()
            activity.appPreferencesStore = defaultAppPreferencesStoreProvider.invoke() as DefaultAppPreferencesStore
            activity.featureFlagService = defaultFeatureFlagServiceProvider.invoke()
            activity.enterpriseService = DefaultEnterpriseService()
            activity.buildMeta = providesBuildMetaProvider.invoke()
            activity.appCoroutineScope = providesAppCoroutineScopeProvider.invoke()
        }

        /**
         * The notification creator is not taken from the graph. It is built on each call from the
         * application instance and the invoked build meta.
         */
        fun inject(service: LiveLocationSharingService) {
            service.coordinator = liveLocationSharingCoordinatorProvider.invoke()
            service.notificationCreator = LiveLocationSharingNotificationCreator(
                context = contextInstance,
                buildMeta = providesBuildMetaProvider.invoke(),
            )
            service.appPreferencesStore = defaultAppPreferencesStoreProvider.invoke() as DefaultAppPreferencesStore
            service.appForegroundStateService = provideAppForegroundStateServiceProvider.invoke() as DefaultAppForegroundStateService
            service.appCoroutineScope = providesAppCoroutineScopeProvider.invoke()
        }

        /**
         * Builds the activity's presenter inline on each call. The PIN and biometric managers are
         * each invoked twice, once directly and once for the RequestDetails argument.
         */
        fun inject(activity: PinUnlockActivity) {
            activity.presenter = CreatePollPresenter(
                defaultPinCodeManagerProvider.invoke(),
                defaultBiometricAuthenticatorManagerProvider.invoke(),
                LoggedInEventProcessor(
                    databaseSessionStoreProvider.invoke(),
                    matrixSessionCacheProvider.invoke(),
                    defaultWebViewSessionCleanerProvider.invoke()
                ),
                providesAppCoroutineScopeProvider.invoke(),
                RequestDetails(
                    defaultBiometricAuthenticatorManagerProvider.invoke(),
                    defaultPinCodeManagerProvider.invoke()
                )
            )
            activity.lockScreenService = defaultLockScreenServiceProvider.invoke()
            activity.appPreferencesStore = defaultAppPreferencesStoreProvider.invoke() as DefaultAppPreferencesStore
            activity.featureFlagService = defaultFeatureFlagServiceProvider.invoke()
            activity.enterpriseService = DefaultEnterpriseService()
            activity.buildMeta = providesBuildMetaProvider.invoke()
        }

        /**
         * Assembles the receiver's handler on each call from invoked providers. It also creates
         * fresh DefaultSystemClock and SessionEndHint objects and casts three raw factory results.
         */
        fun inject(receiver: NotificationBroadcastReceiver) {
            receiver.notificationBroadcastReceiverHandler = AnnotationManager(
                providesAppCoroutineScopeProvider.invoke(),
                matrixSessionCacheProvider.invoke(),
                defaultSessionPreferencesStoreFactoryProvider.invoke(),
                defaultNotificationDrawerManagerProvider.invoke(),
                notificationActionIdsProvider.invoke() as NotificationActionIds,
                DefaultSystemClock(),
                defaultOnNotifiableEventReceivedProvider.invoke() as DefaultOnNotifiableEventReceived,
                androidStringProvider.invoke() as AndroidStringProvider,
                SessionEndHint(),
                defaultActiveRoomsHolderProvider.invoke()
            )
        }

        /**
         * Only the click handler is set. Its provider comes from the INSTANCE$1 singleton.
         */
        fun inject(receiver: TestNotificationReceiver) {
            receiver.notificationClickHandler = notificationClickHandlerProvider.invoke()
        }

        /**
         * The token handler is built on each call from the pusher subscriber, the session store,
         * the user push stores, the session cache, the Firebase store and the gateway provider.
         * The push parser is created fresh each time.
         */
        fun inject(service: VectorFirebaseMessagingService) {
            service.firebaseNewTokenHandler = Retrofit(
                defaultPusherSubscriberProvider.invoke() as DefaultPusherSubscriber,
                databaseSessionStoreProvider.invoke(),
                defaultUserPushStoreFactoryProvider.invoke(),
                matrixSessionCacheProvider.invoke(),
                sharedPreferencesFirebaseStoreProvider.invoke() as SharedPreferencesFirebaseStore,
                defaultFirebaseGatewayProvider.invoke() as DefaultFirebaseGatewayProvider
            )
            service.pushParser = ModuleProviderImpl()
            service.pushHandler = defaultPushHandlerProvider.invoke()
            service.fetchPushForegroundServiceManager = defaultFetchPushForegroundServiceManagerProvider.invoke()
            service.coroutineScope = providesAppCoroutineScopeProvider.invoke()
        }

        /**
         * Fills the UnifiedPush receiver. The store provider is invoked once for the store field
         * and again for the gateway URL resolver, so the two values come from separate invoke
         * calls.
         */
        fun inject(receiver: VectorUnifiedPushMessagingReceiver) {
            receiver.pushParser = SentryThreadFactory(defaultJsonProvider.invoke())
            receiver.pushHandler = defaultPushHandlerProvider.invoke()
            receiver.guardServiceStarter = LoadClass()
            receiver.unifiedPushStore = sharedPreferencesUnifiedPushStoreProvider.invoke() as SharedPreferencesUnifiedPushStore
            val retrofitFactory = retrofitFactoryProvider.invoke() as RetrofitFactory
            // The gateway resolver gets a bound reference to the invoked Retrofit factory's create
            // method, plus the dispatchers.
            receiver.unifiedPushGatewayResolver = DefaultUnifiedPushGatewayResolver(
                retrofitFactory::create,
                providesCoroutineDispatchersProvider.invoke()
            )
            // The gateway URL resolver reads from the unified push store
            val unifiedPushStore = sharedPreferencesUnifiedPushStoreProvider.invoke() as SharedPreferencesUnifiedPushStore
            receiver.unifiedPushGatewayUrlResolver = FeedbackApi().apply {
                scopes = unifiedPushStore
            }
            // The new gateway handler shares the pusher subscriber, user push stores, client
            // secret and session cache with the rest of the push wiring.
            receiver.newGatewayHandler = SelectClause1Impl(
                defaultPusherSubscriberProvider.invoke() as DefaultPusherSubscriber,
                defaultUserPushStoreFactoryProvider.invoke(),
                defaultPushClientSecretProvider.invoke() as DefaultPushClientSecret,
                matrixSessionCacheProvider.invoke()
            )
            // These values are invoked up front so the apply block below only assigns them.
            val unregisterUnifiedPushUseCase = defaultUnregisterUnifiedPushUseCaseProvider.invoke() as DefaultUnregisterUnifiedPushUseCase
            val pushClientSecret = defaultPushClientSecretProvider.invoke() as DefaultPushClientSecret
            val matrixClientProvider = matrixSessionCacheProvider.invoke()
            val pushService = defaultPushServiceProvider.invoke()
            val unifiedPushRemovedGatewayThrottler = unifiedPushRemovedGatewayThrottlerProvider.invoke()
            // The removed gateway handler holds its dependencies in the builder's fields
            receiver.removedGatewayHandler = ComponentRegistry.Builder().apply {
                interceptors = unregisterUnifiedPushUseCase
                mappers = pushClientSecret
                keyers = matrixClientProvider
                lazyFetcherFactories = pushService
                lazyDecoderFactories = unifiedPushRemovedGatewayThrottler
            }
            receiver.endpointRegistrationHandler = endpointRegistrationHandlerProvider.invoke()
            receiver.fetchPushForegroundServiceManager = defaultFetchPushForegroundServiceManagerProvider.invoke()
            receiver.coroutineScope = providesAppCoroutineScopeProvider.invoke()
        }

        /**
         * The decline receiver only needs the active call manager and the app scope.
         */
        fun inject(receiver: DeclineCallBroadcastReceiver) {
            receiver.activeCallManager = defaultActiveCallManagerProvider.invoke()
            receiver.appCoroutineScope = providesAppCoroutineScopeProvider.invoke()
        }

        /**
         * Calling the provider like a function invokes it, exactly like the explicit invoke calls
         * above.
         */
        fun analyticsService(): AnalyticsService = defaultAnalyticsServiceProvider()

        fun bugReporter(): DefaultBugReporter = defaultBugReporterProvider()

        fun buildMeta(): BuildMeta = providesBuildMetaProvider()

        /**
         * The cache directory comes from a raw factory, so its result is cast to File. A new
         * cleaner is created on each call.
         */
        fun cacheCleaner(): DefaultCacheCleaner =
            DefaultCacheCleaner(providesAppCoroutineScopeProvider(), providesCoroutineDispatchersProvider(), providesCacheDirectoryProvider() as File)

        /**
         * Each call creates a new QrCodeLoginGraphImpl that wraps this graph, so nodeFactories
         * below also builds a new child graph on every call.
         */
        fun create(): QrCodeLoginGraph = QrCodeLoginGraphImpl(this)

        /**
         * The node factories of the app. The login graph extends this graph, so its map holds the
         * root node's factory along with its own.
         */
        override fun nodeFactories(): Map<KClass<out Node>, AssistedNodeFactory<*>> = create().nodeFactories()

        /**
         * Returns a fresh instance on each call instead of invoking the stored enterprise service
         * factory.
         */
        fun enterpriseService(): DefaultEnterpriseService = DefaultEnterpriseService()

        fun featureFlagService(): DefaultFeatureFlagService = defaultFeatureFlagServiceProvider()

        /**
         * Casts the raw history factory's result to DefaultPushHistoryService.
         */
        internal fun pushHistoryService() = defaultPushHistoryServiceProvider() as DefaultPushHistoryService

        /**
         * Passes the stored graph reference so the session graph factory can reach this graph's
         * providers.
         */
        fun getSessionGraphFactory(): DefaultSessionGraphFactory = DefaultSessionGraphFactory(thisGraphInstance, 1)

        /**
         * Builds a new two-entry map on each call. The capacity of two matches the two put calls.
         * Each value is the worker factory itself, taken out of a fixed InstanceFactory straight
         * away, not a provider.
         */
        fun getWorkerProviders(): Map<KClass<*>, Any> =
            buildMap(2) {
                val key: KClass<FetchPendingNotificationsWorker> = FetchPendingNotificationsWorker::class
                val logoutFactory = LogoutPresenter.MetroFactory(
                    matrixSessionCacheProvider,
                    defaultFeatureFlagServiceProvider,
                    provideAppForegroundStateServiceProvider,
                    providesCoroutineDispatchersProvider,
                    6,
                )
                // The notification worker's dependencies are passed as providers rather than
                // invoked values, so they are resolved only when the worker factory uses them.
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
                // Both entries use VacuumDatabaseWorker.Factory.Impl. The
                // FetchPendingNotificationsWorker key gets the one built from the notification
                // manager above, and the VacuumDatabaseWorker key gets the one built from the
                // session cache and analytics.
                val value = VacuumDatabaseWorker.Factory.Impl(1, manager)
                put(key, InstanceFactory(0, value)())
                val key_: KClass<VacuumDatabaseWorker> = VacuumDatabaseWorker::class
                val userProfileFactory = UserProfileNode.MetroFactory(
                    contextInstanceProvider,
                    matrixSessionCacheProvider,
                    defaultAnalyticsServiceProvider,
                )
                val value_ = VacuumDatabaseWorker.Factory.Impl(0, userProfileFactory)
                put(key_, InstanceFactory(0, value_)())
            }

        /**
         * Builds the call screen presenter factory on each call from a chain of providers, then
         * fills the activity's other fields. Several of those, such as enterpriseService,
         * audioFocus, the logger and the picture-in-picture presenter, are created fresh rather
         * than taken from the graph.
         */
        fun inject(activity: ElementCallActivity) {
            val metaFactory = RetrofitFactory.MetroFactory(
                providesBuildMetaProvider,
                defaultAnalyticsServiceProvider,
                18,
            )
            val intentResolverFactory = IntentResolver.MetroFactory(
                matrixSessionCacheProvider,
                defaultAppPreferencesStoreProvider,
                metaFactory,
                defaultActiveRoomsHolderProvider,
                1,
            )
            val screenTrackerFactory = DefaultScreenTracker.MetroFactory(
                defaultAnalyticsServiceProvider,
                defaultSystemClockProvider,
                0,
            )
            val knockRoomFactory = DefaultKnockRoom.MetroFactory(defaultJsonProvider, 3)
            // The chain keeps these providers unresolved, so CallScreenPresenter.Factory.Impl can
            // resolve them when it builds a presenter.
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
            val value = CallScreenPresenter.Factory.Impl(chain)
            activity.presenterFactory = InstanceFactory(0, value)()
            activity.appPreferencesStore = defaultAppPreferencesStoreProvider() as DefaultAppPreferencesStore
            activity.featureFlagService = defaultFeatureFlagServiceProvider()
            activity.enterpriseService = DefaultEnterpriseService()
            // The picture-in-picture presenter is built directly from the application instance,
            // not from a stored provider.
            activity.pictureInPicturePresenter = PictureInPicturePresenter(ShakeDetector.SamplePool(4, contextInstance))
            activity.buildMeta = providesBuildMetaProvider()
            activity.audioFocus = DefaultAudioFocus(contextInstance)
            activity.consoleMessageLogger = ModuleProviderImpl()
        }

        fun lockScreenService(): DefaultLockScreenService = defaultLockScreenServiceProvider()

        /**
         * Invokes the migration presenter provider and wraps the result in a new SamplePool on
         * each call.
         */
        fun migrationEntryPoint(): ShakeDetector.SamplePool = ShakeDetector.SamplePool(migrationPresenterProvider())
    }
}
