package io.element.android.x.di

import android.content.SharedPreferences
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.DelegateFactory
import dev.zacsweers.metro.internal.InstanceFactory
import io.element.android.appnav.di.MatrixSessionCache
import io.element.android.appnav.loggedin.SendQueues
import io.element.android.features.call.impl.utils.DefaultActiveCallManager
import io.element.android.features.call.impl.utils.DefaultCurrentCallService
import io.element.android.features.enterprise.impl.DefaultEnterpriseService
import io.element.android.features.invite.impl.DefaultSeenInvitesStoreFactory
import io.element.android.features.licenses.impl.AssetLicensesProvider
import io.element.android.features.location.impl.live.service.LiveLocationSharingCoordinator
import io.element.android.features.lockscreen.impl.DefaultLockScreenEntryPoint
import io.element.android.features.lockscreen.impl.DefaultLockScreenService
import io.element.android.features.lockscreen.impl.biometric.DefaultBiometricAuthenticatorManager
import io.element.android.features.lockscreen.impl.pin.DefaultPinCodeManager
import io.element.android.features.login.impl.accountprovider.AccountProviderDataSource
import io.element.android.features.login.impl.classic.DefaultElementClassicConnection
import io.element.android.features.login.impl.login.LoginHelper
import io.element.android.features.logout.impl.DefaultLogoutUseCase
import io.element.android.features.logout.impl.LogoutPresenter
import io.element.android.features.migration.impl.MigrationPresenter
import io.element.android.features.networkmonitor.impl.DefaultNetworkMonitor
import io.element.android.features.poll.impl.create.CreatePollPresenter
import io.element.android.features.preferences.impl.DefaultCacheService
import io.element.android.features.preferences.impl.notifications.DefaultSystemNotificationsEnabledProvider
import io.element.android.features.rageshake.impl.rageshake.DefaultRageShake
import io.element.android.features.rageshake.impl.reporter.DefaultBugReporter
import io.element.android.features.rageshake.impl.screenshot.DefaultScreenshotHolder
import io.element.android.features.reportroom.impl.DefaultReportRoom
import io.element.android.features.roomdetails.impl.RoomDetailsPresenter
import io.element.android.libraries.androidutils.browser.DefaultWebViewSessionCleaner
import io.element.android.libraries.androidutils.clipboard.AndroidClipboardHelper
import io.element.android.libraries.androidutils.json.DefaultJsonProvider
import io.element.android.libraries.androidutils.system.DefaultDateTimeObserver
import io.element.android.libraries.architecture.NodeFactoriesBindings
import io.element.android.libraries.cachestore.impl.DatabaseCacheStore
import io.element.android.libraries.core.coroutine.CoroutineDispatchers
import io.element.android.libraries.core.meta.BuildMeta
import io.element.android.libraries.cryptography.impl.KeyStoreSecretKeyRepository
import io.element.android.libraries.dateformatter.impl.DateFormatters
import io.element.android.libraries.dateformatter.impl.DefaultDurationFormatter
import io.element.android.libraries.dateformatter.impl.DefaultLocaleChangeObserver
import io.element.android.libraries.dateformatter.impl.di.DateFormatterModule
import io.element.android.libraries.designsystem.utils.snackbar.SnackbarDispatcher
import io.element.android.libraries.featureflag.impl.DefaultFeatureFlagService
import io.element.android.libraries.matrix.impl.RustSdkMetadata
import io.element.android.libraries.matrix.impl.auth.RustMatrixAuthenticationService
import io.element.android.libraries.matrix.impl.certificates.DefaultUserCertificatesProvider
import io.element.android.libraries.matrix.impl.permalink.DefaultPermalinkParser
import io.element.android.libraries.matrix.ui.media.DefaultImageLoaderHolder
import io.element.android.libraries.mediaupload.impl.ImageCompressor
import io.element.android.libraries.mediaupload.impl.VideoCompressor
import io.element.android.libraries.network.RetrofitFactory
import io.element.android.libraries.network.interceptors.DynamicHttpLoggingInterceptor
import io.element.android.libraries.network.useragent.DefaultUserAgentProvider
import io.element.android.libraries.oauth.impl.DefaultOAuthActionFlow
import io.element.android.libraries.permissions.impl.DefaultPermissionStateProvider
import io.element.android.libraries.preferences.impl.store.DefaultPreferencesDataStoreFactory
import io.element.android.libraries.preferences.impl.store.DefaultSessionPreferencesStoreFactory
import io.element.android.libraries.push.impl.DefaultPushService
import io.element.android.libraries.push.impl.impl.PushDatabaseImpl
import io.element.android.libraries.push.impl.notifications.DefaultNotifiableEventResolver
import io.element.android.libraries.push.impl.notifications.DefaultNotificationDrawerManager
import io.element.android.libraries.push.impl.notifications.DefaultNotificationResultProcessor
import io.element.android.libraries.push.impl.notifications.channels.DefaultNotificationChannels
import io.element.android.libraries.push.impl.notifications.conversations.DefaultNotificationConversationService
import io.element.android.libraries.push.impl.push.DefaultFetchPushForegroundServiceManager
import io.element.android.libraries.push.impl.push.DefaultPushHandler
import io.element.android.libraries.push.impl.test.DefaultTestPush
import io.element.android.libraries.push.impl.troubleshoot.DiagnosticPushHandler
import io.element.android.libraries.push.impl.troubleshoot.NotificationClickHandler
import io.element.android.libraries.pushproviders.unifiedpush.UnifiedPushRemovedGatewayThrottler
import io.element.android.libraries.pushproviders.unifiedpush.registration.EndpointRegistrationHandler
import io.element.android.libraries.pushstore.impl.DefaultUserPushStoreFactory
import io.element.android.libraries.recentemojis.impl.DefaultEmojibaseProvider
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import io.element.android.libraries.sessionstorage.impl.observer.DefaultSessionObserver
import io.element.android.libraries.workmanager.impl.DefaultWorkManagerScheduler
import io.element.android.services.analytics.impl.DefaultAnalyticsService
import io.element.android.services.analytics.impl.watchers.DefaultAnalyticsColdStartWatcher
import io.element.android.services.apperror.impl.DefaultAppErrorStateService
import io.element.android.services.appnavstate.impl.DefaultActiveRoomsHolder
import io.element.android.services.appnavstate.impl.DefaultAppNavigationStateService
import io.element.android.services.appnavstate.impl.DefaultOuterUnreadCountService
import io.element.android.services.toolbox.impl.sdk.DefaultBuildVersionSdkIntProvider
import io.element.android.services.toolbox.impl.systemclock.DefaultSystemClock
import io.element.android.x.ElementXApplication
import io.element.android.x.oidc.DefaultOAuthRedirectUrlProvider

import kotlinx.coroutines.CoroutineScope

import okhttp3.OkHttpClient

interface AppGraph {

    /**
     * Any reference to Impl from other code compiles with a deprecation warning. Impl still
     * implements NodeFactoriesBindings, so it can be passed wherever that interface is expected.
     */
    @Deprecated("")
    class Impl : NodeFactoriesBindings {

        // Bindings held by the generated graph; assigned when the graph is built.
        internal lateinit var contextInstance: ElementXApplication
        /**
         * Every property below is lateinit, so reading one before it is assigned throws
         * UninitializedPropertyAccessException. Each slot must be set before any provider that
         * depends on it is asked for a value. This slot is private, so only Impl reads the
         * application through this factory. Other classes in the module can use contextInstance
         * directly.
         */
        private lateinit var contextInstanceProvider: InstanceFactory<*>
        /**
         * Holds a reference to the graph itself, so a binding that needs the graph can be given
         * this instance. The graph does not have to be created a second time for that.
         */
        internal lateinit var thisGraphInstance: AppGraph.Impl
        /**
         * Internal slots can be read and assigned by any class in the same module. Private slots
         * can only be touched from inside Impl. Widening or narrowing a modifier changes who can
         * rewire the binding.
         */
        internal lateinit var providesAppCoroutineScopeProvider: Provider<CoroutineScope>
        internal lateinit var providesSharedPreferencesProvider: Provider<SharedPreferences>
        /**
         * Private slots are typed with concrete factory classes rather than Provider<T>. The
         * declared type decides what may be assigned, so assigning a factory of any other class is
         * a compile error.
         */
        private lateinit var provideNotificationCompatManagerProvider: VideoCompressor.MetroFactory
        internal lateinit var defaultNetworkMonitorProvider: Provider<DefaultNetworkMonitor>
        internal lateinit var providesCoroutineDispatchersProvider: Provider<CoroutineDispatchers>
        internal lateinit var databaseSessionStoreProvider: Provider<DatabaseSessionStore>
        internal lateinit var defaultSessionObserverProvider: Provider<DefaultSessionObserver>
        internal lateinit var defaultPreferencesDataStoreFactoryProvider: Provider<DefaultPreferencesDataStoreFactory>
        /**
         * Each type named by these factory slots must keep a nested MetroFactory class. If one is
         * renamed or removed, this declaration stops compiling.
         */
        private lateinit var defaultEnterpriseServiceProvider: DefaultEnterpriseService.MetroFactory
        internal lateinit var providesBuildMetaProvider: Provider<BuildMeta>
        private lateinit var provideAppForegroundStateServiceProvider: VideoCompressor.MetroFactory
        internal lateinit var defaultAppNavigationStateServiceProvider: Provider<DefaultAppNavigationStateService>
        /**
         * This factory type is nested in AppModule, not in the bound class. Renaming or moving
         * that nested class in AppModule breaks this declaration.
         */
        private lateinit var providesCacheDirectoryProvider: AppModule.ProvidesCacheDirectoryMetroFactory
        internal lateinit var defaultFeatureFlagServiceProvider: Provider<DefaultFeatureFlagService>
        /**
         * This slot and rustSdkMetadataProvider share one factory type. The compiler cannot tell
         * them apart, so an assignment made to the wrong name still compiles.
         */
        private lateinit var rustClientBuilderProvider: RustSdkMetadata.MetroFactory
        private lateinit var defaultUserCertificatesProvider: DefaultUserCertificatesProvider.MetroFactory
        private lateinit var rustSdkMetadataProvider: RustSdkMetadata.MetroFactory
        private lateinit var defaultUserAgentProvider: Provider<DefaultUserAgentProvider>
        internal lateinit var defaultWorkManagerSchedulerProvider: Provider<DefaultWorkManagerScheduler>
        private lateinit var defaultSystemClockProvider: DefaultSystemClock.MetroFactory
        private lateinit var androidStringProvider: DefaultTestPush.MetroFactory
        private lateinit var defaultOAuthRedirectUrlProvider: DefaultOAuthRedirectUrlProvider.MetroFactory
        private lateinit var providesBaseDirectoryProvider: AppModule.ProvidesBaseDirectoryMetroFactory
        /**
         * This is the only slot typed as a DelegateFactory, a provider whose delegate is set after
         * the factory object exists. Bindings can therefore be wired to it before its delegate is
         * supplied. It must not be asked for a value until that delegate has been set.
         */
        private lateinit var defaultGetDatabaseSizesUseCaseProvider: DelegateFactory<*>
        internal lateinit var defaultAnalyticsServiceProvider: Provider<DefaultAnalyticsService>
        internal lateinit var rustMatrixAuthenticationServiceProvider: Provider<RustMatrixAuthenticationService>
        internal lateinit var matrixSessionCacheProvider: Provider<MatrixSessionCache>
        private lateinit var defaultAppPreferencesStoreProvider: RetrofitFactory.MetroFactory
        /**
         * The interceptor slot is private, while providesOkHttpClientProvider below is internal.
         * Other classes in the module can reach the client but not this interceptor slot.
         */
        private lateinit var dynamicHttpLoggingInterceptorProvider: Provider<DynamicHttpLoggingInterceptor>
        internal lateinit var providesOkHttpClientProvider: Provider<OkHttpClient>
        internal lateinit var defaultImageLoaderHolderProvider: Provider<DefaultImageLoaderHolder>
        private lateinit var defaultBuildVersionSdkIntProvider: DefaultBuildVersionSdkIntProvider.MetroFactory
        private lateinit var defaultNotificationBitmapLoaderProvider: ImageCompressor.MetroFactory
        internal lateinit var defaultCurrentCallServiceProvider: Provider<DefaultCurrentCallService>
        private lateinit var defaultCallNotificationEventResolverProvider: DefaultLogoutUseCase.MetroFactory
        /**
         * Several unrelated slots share DefaultOAuthRedirectUrlProvider.MetroFactory as their
         * type, for example this one, notificationActionIdsProvider and
         * fallbackNotificationFactoryProvider. Only the property name tells them apart, so a swap
         * between them goes unnoticed by the compiler.
         */
        private lateinit var defaultActiveNotificationsProvider: DefaultOAuthRedirectUrlProvider.MetroFactory
        private lateinit var defaultNotificationDisplayerProvider: ImageCompressor.MetroFactory
        internal lateinit var defaultNotificationChannelsProvider: Provider<DefaultNotificationChannels>
        private lateinit var defaultIntentProvider: SendQueues.MetroFactory
        private lateinit var notificationActionIdsProvider: DefaultOAuthRedirectUrlProvider.MetroFactory
        private lateinit var defaultNotificationCreatorProvider: RoomDetailsPresenter.MetroFactory
        internal lateinit var defaultNotificationDrawerManagerProvider: Provider<DefaultNotificationDrawerManager>
        internal lateinit var defaultActiveCallManagerProvider: Provider<DefaultActiveCallManager>
        internal lateinit var defaultActiveRoomsHolderProvider: Provider<DefaultActiveRoomsHolder>
        internal lateinit var defaultJsonProvider: Provider<DefaultJsonProvider>
        private lateinit var defaultElementCallEntryPointProvider: ImageCompressor.MetroFactory
        internal lateinit var liveLocationSharingCoordinatorProvider: Provider<LiveLocationSharingCoordinator>
        private lateinit var providesLockScreenConfigProvider: DefaultLockScreenEntryPoint.MetroFactory
        private lateinit var preferencesLockScreenStoreProvider: AssetLicensesProvider.MetroFactory
        private lateinit var aESEncryptionDecryptionServiceProvider: KeyStoreSecretKeyRepository.MetroFactory
        /**
         * This slot and aESEncryptionDecryptionServiceProvider above both refer to
         * KeyStoreSecretKeyRepository, one as a Provider and one as its factory class. Changing
         * the class affects both slots.
         */
        private lateinit var keyStoreSecretKeyRepositoryProvider: Provider<KeyStoreSecretKeyRepository>
        internal lateinit var defaultBiometricAuthenticatorManagerProvider: Provider<DefaultBiometricAuthenticatorManager>
        internal lateinit var defaultPinCodeManagerProvider: Provider<DefaultPinCodeManager>
        internal lateinit var defaultLockScreenServiceProvider: Provider<DefaultLockScreenService>
        internal lateinit var defaultWebViewSessionCleanerProvider: Provider<DefaultWebViewSessionCleaner>
        internal lateinit var defaultSessionPreferencesStoreFactoryProvider: Provider<DefaultSessionPreferencesStoreFactory>
        private lateinit var defaultOnNotifiableEventReceivedProvider: RetrofitFactory.MetroFactory
        internal lateinit var notificationClickHandlerProvider: Provider<NotificationClickHandler>
        private lateinit var defaultFetchPushForegroundServiceManagerProvider: Provider<DefaultFetchPushForegroundServiceManager>
        /**
         * Typed to the implementation class, so code reading this slot gets PushDatabaseImpl
         * rather than an interface.
         */
        internal lateinit var providePushDatabaseProvider: Provider<PushDatabaseImpl>
        private lateinit var defaultPushHistoryServiceProvider: MatrixSessionCache.MetroFactory
        private lateinit var fallbackNotificationFactoryProvider: DefaultOAuthRedirectUrlProvider.MetroFactory
        private lateinit var defaultLocaleChangeObserverProvider: Provider<DefaultLocaleChangeObserver>
        /**
         * These three slots all have the type DateFormatterModule.ProvidesClockMetroFactory.
         * Assigning one factory to the wrong slot still compiles, so their order and names must be
         * checked by hand.
         */
        private lateinit var providesTimezoneProvider: DateFormatterModule.ProvidesClockMetroFactory
        private lateinit var providesLocaleProvider: DateFormatterModule.ProvidesClockMetroFactory
        private lateinit var providesClockProvider: DateFormatterModule.ProvidesClockMetroFactory
        internal lateinit var dateFormattersProvider: Provider<DateFormatters>
        /**
         * RetrofitFactory.MetroFactory is also the type of defaultAppPreferencesStoreProvider,
         * defaultOnNotifiableEventReceivedProvider, retrofitFactoryProvider and
         * rustHomeServerLoginCompatibilityCheckerProvider. The compiler does not separate them.
         */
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
         * Of the slots typed RetrofitFactory.MetroFactory, this is the one whose name matches
         * RetrofitFactory.
         */
        private lateinit var retrofitFactoryProvider: RetrofitFactory.MetroFactory
        private lateinit var sharedPreferencesUnifiedPushStoreProvider: ImageCompressor.MetroFactory
        private lateinit var defaultIsPlayServiceAvailableProvider: VideoCompressor.MetroFactory
        internal lateinit var endpointRegistrationHandlerProvider: Provider<EndpointRegistrationHandler>
        private lateinit var defaultUnregisterUnifiedPushUseCaseProvider: MatrixSessionCache.MetroFactory
        internal lateinit var defaultPushServiceProvider: Provider<DefaultPushService>
        private lateinit var unifiedPushRemovedGatewayThrottlerProvider: Provider<UnifiedPushRemovedGatewayThrottler>
        /**
         * DefaultReportRoom.MetroFactory types four private slots, this one and the ones at
         * rustTracingServiceProvider, defaultLogFilesRemoverProvider and
         * defaultRageshakeFeatureAvailabilityProvider. Each must be assigned under its own name.
         */
        private lateinit var preferencesCrashDataStoreProvider: DefaultReportRoom.MetroFactory
        private lateinit var defaultBugReporterUrlProvider: AssetLicensesProvider.MetroFactory
        internal lateinit var defaultScreenshotHolderProvider: Provider<DefaultScreenshotHolder>
        private lateinit var rustTracingServiceProvider: DefaultReportRoom.MetroFactory
        internal lateinit var defaultBugReporterProvider: Provider<DefaultBugReporter>
        private lateinit var defaultLogFilesRemoverProvider: DefaultReportRoom.MetroFactory
        private lateinit var appMigration01Provider: DefaultTestPush.MetroFactory
        private lateinit var defaultAnnouncementServiceProvider: SendQueues.MetroFactory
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
         * Typed Provider<CreatePollPresenter>, so code reading this slot gets a
         * CreatePollPresenter whatever the property name suggests.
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
        /**
         * LoginHelper.MetroFactory also types defaultRageshakePreferencesPresenterProvider below.
         * Both slots accept the same factory class.
         */
        private lateinit var loginHelperProvider: LoginHelper.MetroFactory
        private lateinit var defaultRageshakeFeatureAvailabilityProvider: DefaultReportRoom.MetroFactory
        private lateinit var changeServerPresenterProvider: DefaultLogoutUseCase.MetroFactory
        private lateinit var defaultRageshakePreferencesPresenterProvider: LoginHelper.MetroFactory
    }
}
