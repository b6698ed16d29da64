package io.element.android.x.di

import coil3.ComponentRegistry
import dev.zacsweers.metro.Provider
import io.element.android.appnav.LoggedInEventProcessor
import io.element.android.appnav.di.MatrixSessionCache
import io.element.android.features.call.impl.DefaultElementCallEntryPoint
import io.element.android.features.call.impl.receivers.DeclineCallBroadcastReceiver
import io.element.android.features.call.impl.ui.IncomingCallActivity
import io.element.android.features.call.impl.utils.DefaultActiveCallManager
import io.element.android.features.enterprise.impl.DefaultEnterpriseService
import io.element.android.features.location.impl.live.notification.LiveLocationSharingNotificationCreator
import io.element.android.features.location.impl.live.service.LiveLocationSharingCoordinator
import io.element.android.features.location.impl.live.service.LiveLocationSharingService
import io.element.android.features.lockscreen.impl.DefaultLockScreenService
import io.element.android.features.lockscreen.impl.biometric.DefaultBiometricAuthenticatorManager
import io.element.android.features.lockscreen.impl.pin.DefaultPinCodeManager
import io.element.android.features.lockscreen.impl.unlock.activity.PinUnlockActivity
import io.element.android.features.logout.impl.DefaultLogoutUseCase
import io.element.android.features.poll.impl.create.CreatePollPresenter
import io.element.android.features.rageshake.impl.crash.PreferencesCrashDataStore
import io.element.android.features.reportroom.impl.DefaultReportRoom
import io.element.android.libraries.androidutils.browser.DefaultWebViewSessionCleaner
import io.element.android.libraries.androidutils.json.DefaultJsonProvider
import io.element.android.libraries.architecture.NodeFactoriesBindings
import io.element.android.libraries.core.coroutine.CoroutineDispatchers
import io.element.android.libraries.core.meta.BuildMeta
import io.element.android.libraries.deeplink.impl.DefaultDeepLinkCreator
import io.element.android.libraries.deeplink.impl.DefaultDeeplinkParser
import io.element.android.libraries.designsystem.utils.snackbar.SnackbarDispatcher
import io.element.android.libraries.featureflag.impl.DefaultFeatureFlagService
import io.element.android.libraries.mediaupload.impl.ImageCompressor
import io.element.android.libraries.mediaupload.impl.VideoCompressor
import io.element.android.libraries.network.RetrofitFactory
import io.element.android.libraries.preferences.impl.store.DefaultAppPreferencesStore
import io.element.android.libraries.preferences.impl.store.DefaultSessionPreferencesStoreFactory
import io.element.android.libraries.push.impl.DefaultPushService
import io.element.android.libraries.push.impl.DefaultPusherSubscriber
import io.element.android.libraries.push.impl.notifications.DefaultNotificationDrawerManager
import io.element.android.libraries.push.impl.notifications.NotificationActionIds
import io.element.android.libraries.push.impl.notifications.NotificationBroadcastReceiver
import io.element.android.libraries.push.impl.notifications.TestNotificationReceiver
import io.element.android.libraries.push.impl.push.DefaultFetchPushForegroundServiceManager
import io.element.android.libraries.push.impl.push.DefaultOnNotifiableEventReceived
import io.element.android.libraries.push.impl.push.DefaultPushHandler
import io.element.android.libraries.push.impl.test.DefaultTestPush
import io.element.android.libraries.push.impl.troubleshoot.NotificationClickHandler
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
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import io.element.android.services.appnavstate.impl.DefaultActiveRoomsHolder
import io.element.android.services.appnavstate.impl.DefaultAppForegroundStateService
import io.element.android.services.toolbox.impl.strings.AndroidStringProvider
import io.element.android.services.toolbox.impl.systemclock.DefaultSystemClock
import io.element.android.x.ElementXApplication
import io.element.android.x.oidc.DefaultOAuthRedirectUrlProvider
import io.sentry.FeedbackApi
import io.sentry.RequestDetails
import io.sentry.SentryThreadFactory
import io.sentry.hints.SessionEndHint
import io.sentry.util.LoadClass

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.selects.SelectClause1Impl

import org.maplibre.android.ModuleProviderImpl
import org.maplibre.android.maps.AnnotationManager

import retrofit2.Retrofit

/**
 * Only this nested Impl is shown as an implementation. Being sealed, the interface cannot gain
 * implementations outside its own module and package.
 */
sealed interface AppGraph {
    /**
     * Any Kotlin code that names Impl directly gets a deprecation warning from this annotation.
     */
    @Deprecated("This is auto-generated. Please use the Graph instead.")
    class Impl(
        internal val contextInstance: ElementXApplication,
        internal val providesAppCoroutineScopeProvider: Provider<CoroutineScope>,
        internal val providesCoroutineDispatchersProvider: Provider<CoroutineDispatchers>,
        internal val databaseSessionStoreProvider: Provider<DatabaseSessionStore>,
        private val defaultEnterpriseServiceProvider: DefaultEnterpriseService.MetroFactory,
        internal val providesBuildMetaProvider: Provider<BuildMeta>,
        private val provideAppForegroundStateServiceProvider: VideoCompressor.MetroFactory,
        internal val defaultFeatureFlagServiceProvider: Provider<DefaultFeatureFlagService>,
        private val defaultSystemClockProvider: DefaultSystemClock.MetroFactory,
        private val androidStringProvider: DefaultTestPush.MetroFactory,
        internal val matrixSessionCacheProvider: Provider<MatrixSessionCache>,
        private val defaultAppPreferencesStoreProvider: RetrofitFactory.MetroFactory,
        private val notificationActionIdsProvider: DefaultOAuthRedirectUrlProvider.MetroFactory,
        internal val defaultNotificationDrawerManagerProvider: Provider<DefaultNotificationDrawerManager>,
        internal val defaultActiveCallManagerProvider: Provider<DefaultActiveCallManager>,
        internal val defaultActiveRoomsHolderProvider: Provider<DefaultActiveRoomsHolder>,
        internal val defaultJsonProvider: Provider<DefaultJsonProvider>,
        private val defaultElementCallEntryPointProvider: ImageCompressor.MetroFactory,
        internal val liveLocationSharingCoordinatorProvider: Provider<LiveLocationSharingCoordinator>,
        internal val defaultBiometricAuthenticatorManagerProvider: Provider<DefaultBiometricAuthenticatorManager>,
        internal val defaultPinCodeManagerProvider: Provider<DefaultPinCodeManager>,
        internal val defaultLockScreenServiceProvider: Provider<DefaultLockScreenService>,
        internal val defaultWebViewSessionCleanerProvider: Provider<DefaultWebViewSessionCleaner>,
        internal val defaultSessionPreferencesStoreFactoryProvider: Provider<DefaultSessionPreferencesStoreFactory>,
        private val defaultOnNotifiableEventReceivedProvider: RetrofitFactory.MetroFactory,
        internal val notificationClickHandlerProvider: Provider<NotificationClickHandler>,
        private val defaultFetchPushForegroundServiceManagerProvider: Provider<DefaultFetchPushForegroundServiceManager>,
        internal val defaultUserPushStoreFactoryProvider: Provider<DefaultUserPushStoreFactory>,
        private val defaultPushClientSecretProvider: DefaultTestPush.MetroFactory,
        private val defaultPushHandlerProvider: Provider<DefaultPushHandler>,
        private val defaultPusherSubscriberProvider: DefaultLogoutUseCase.MetroFactory,
        private val defaultFirebaseGatewayProvider: DefaultOAuthRedirectUrlProvider.MetroFactory,
        private val sharedPreferencesFirebaseStoreProvider: DefaultOAuthRedirectUrlProvider.MetroFactory,
        private val retrofitFactoryProvider: RetrofitFactory.MetroFactory,
        private val sharedPreferencesUnifiedPushStoreProvider: ImageCompressor.MetroFactory,
        internal val endpointRegistrationHandlerProvider: Provider<EndpointRegistrationHandler>,
        private val defaultUnregisterUnifiedPushUseCaseProvider: MatrixSessionCache.MetroFactory,
        internal val defaultPushServiceProvider: Provider<DefaultPushService>,
        private val unifiedPushRemovedGatewayThrottlerProvider: Provider<UnifiedPushRemovedGatewayThrottler>,
        private val preferencesCrashDataStoreProvider: DefaultReportRoom.MetroFactory,
        private val rustTracingServiceProvider: DefaultReportRoom.MetroFactory,
        internal val provideSnackbarDispatcherProvider: Provider<SnackbarDispatcher>,
    ) : NodeFactoriesBindings {
        // Builds a new DefaultDeepLinkCreator on every call instead of caching one, so callers
        // never share an instance through this method.
        fun platformService(): DefaultDeepLinkCreator {
            // Build metadata is resolved from its provider on each call. The literal second
            // argument is passed through as it is.
            return DefaultDeepLinkCreator(providesBuildMetaProvider.invoke(), 1)
        }

        // The field's static type is a factory, so the result must be cast. If it yields any other
        // type, this throws ClassCastException at the call site.
        fun preferencesCrashDataStore(): PreferencesCrashDataStore {
            return preferencesCrashDataStoreProvider.invoke() as PreferencesCrashDataStore
        }

        fun preferencesStore(): DefaultAppPreferencesStore {
            return defaultAppPreferencesStoreProvider.invoke() as DefaultAppPreferencesStore
        }

        fun snackbarDispatcher(): SnackbarDispatcher {
            return provideSnackbarDispatcherProvider.invoke()
        }

        // Same cast rule as above: a result that is not a DefaultDeeplinkParser throws here, not
        // later.
        fun tracingService(): DefaultDeeplinkParser {
            return rustTracingServiceProvider.invoke() as DefaultDeeplinkParser
        }

        // The platform creates activities, services and receivers itself, so their dependencies
        // are assigned to fields after construction. Each inject method must run before the
        // component reads those fields.
        fun inject(activity: IncomingCallActivity) {
            activity.elementCallEntryPoint = defaultElementCallEntryPointProvider.invoke() as DefaultElementCallEntryPoint
            activity.activeCallManager = defaultActiveCallManagerProvider.invoke()
            activity.appPreferencesStore = defaultAppPreferencesStoreProvider.invoke() as DefaultAppPreferencesStore
            activity.featureFlagService = defaultFeatureFlagServiceProvider.invoke()
            // The enterprise service is constructed directly rather than taken from
            // defaultEnterpriseServiceProvider, so every injected activity gets its own instance.
            activity.enterpriseService = DefaultEnterpriseService()
            activity.buildMeta = providesBuildMetaProvider.invoke()
            activity.appCoroutineScope = providesAppCoroutineScopeProvider.invoke()
        }

        // Fields are set in order. If a provider throws partway through, the fields assigned
        // before it stay set and the rest stay unset.
        fun inject(service: LiveLocationSharingService) {
            service.coordinator = liveLocationSharingCoordinatorProvider.invoke()
            // A new notification creator is built for every injection. It is tied to the
            // application context, not to the service.
            service.notificationCreator = LiveLocationSharingNotificationCreator(
                context = contextInstance,
                buildMeta = providesBuildMetaProvider.invoke(),
            )
            service.appPreferencesStore = defaultAppPreferencesStoreProvider.invoke() as DefaultAppPreferencesStore
            // The result is cast, so this provider must produce a DefaultAppForegroundStateService
            // or the injection fails here.
            service.appForegroundStateService = provideAppForegroundStateServiceProvider.invoke() as DefaultAppForegroundStateService
            service.appCoroutineScope = providesAppCoroutineScopeProvider.invoke()
        }

        // The presenter is built fresh on every injection, so a recreated activity never reuses
        // the presenter state of the previous instance.
        fun inject(activity: PinUnlockActivity) {
            // The pin code and biometric managers are each invoked twice, once for the presenter
            // and once for RequestDetails. Whether both calls yield one instance depends on the
            // provider.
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
            // This is a new enterprise service per activity, built the same way as in the
            // IncomingCallActivity injection.
            activity.enterpriseService = DefaultEnterpriseService()
            activity.buildMeta = providesBuildMetaProvider.invoke()
        }

        fun inject(receiver: NotificationBroadcastReceiver) {
            // Each call builds a new handler. Only the providers passed in decide which of its ten
            // dependencies are shared.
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

        fun inject(receiver: TestNotificationReceiver) {
            receiver.notificationClickHandler = notificationClickHandlerProvider.invoke()
        }

        fun inject(service: VectorFirebaseMessagingService) {
            // All six arguments are resolved before the constructor runs. Any failing provider or
            // cast therefore leaves firebaseNewTokenHandler unassigned.
            service.firebaseNewTokenHandler = Retrofit(
                defaultPusherSubscriberProvider.invoke() as DefaultPusherSubscriber,
                databaseSessionStoreProvider.invoke(),
                defaultUserPushStoreFactoryProvider.invoke(),
                matrixSessionCacheProvider.invoke(),
                sharedPreferencesFirebaseStoreProvider.invoke() as SharedPreferencesFirebaseStore,
                defaultFirebaseGatewayProvider.invoke() as DefaultFirebaseGatewayProvider
            )
            // A new parser is created on every injection, with no dependencies.
            service.pushParser = ModuleProviderImpl()
            service.pushHandler = defaultPushHandlerProvider.invoke()
            service.fetchPushForegroundServiceManager = defaultFetchPushForegroundServiceManagerProvider.invoke()
            service.coroutineScope = providesAppCoroutineScopeProvider.invoke()
        }

        fun inject(receiver: VectorUnifiedPushMessagingReceiver) {
            // The parser receives the shared JSON provider from defaultJsonProvider.
            receiver.pushParser = SentryThreadFactory(defaultJsonProvider.invoke())
            receiver.pushHandler = defaultPushHandlerProvider.invoke()
            // A new guard starter is created for each receiver injection.
            receiver.guardServiceStarter = LoadClass()
            receiver.unifiedPushStore = sharedPreferencesUnifiedPushStoreProvider.invoke() as SharedPreferencesUnifiedPushStore
            // The factory is resolved once and captured. The bound reference
            // `retrofitFactory::create` below calls create on that same instance every time the
            // resolver uses it.
            val retrofitFactory = retrofitFactoryProvider.invoke() as RetrofitFactory
            receiver.unifiedPushGatewayResolver = DefaultUnifiedPushGatewayResolver(
                retrofitFactory::create,
                providesCoroutineDispatchersProvider.invoke()
            )
            // The gateway URL resolver reads from the unified push store
            val unifiedPushStore = sharedPreferencesUnifiedPushStoreProvider.invoke() as SharedPreferencesUnifiedPushStore
            receiver.unifiedPushGatewayUrlResolver = FeedbackApi().apply {
                scopes = unifiedPushStore
            }
            // The client secret provider is invoked here and again below for the removed gateway
            // handler. Sharing depends on the provider's scope, as above.
            receiver.newGatewayHandler = SelectClause1Impl(
                defaultPusherSubscriberProvider.invoke() as DefaultPusherSubscriber,
                defaultUserPushStoreFactoryProvider.invoke(),
                defaultPushClientSecretProvider.invoke() as DefaultPushClientSecret,
                matrixSessionCacheProvider.invoke()
            )
            // All five dependencies are resolved before the builder exists. A failing provider or
            // cast therefore leaves removedGatewayHandler unassigned while the earlier fields stay
            // set.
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
            // These last three fields are assigned only if every step above succeeded.
            receiver.endpointRegistrationHandler = endpointRegistrationHandlerProvider.invoke()
            receiver.fetchPushForegroundServiceManager = defaultFetchPushForegroundServiceManagerProvider.invoke()
            // Work launched on this scope is not cancelled when the receiver is done, so it can
            // outlive the broadcast.
            receiver.coroutineScope = providesAppCoroutineScopeProvider.invoke()
        }

        // The receiver gets the same active call manager provider as IncomingCallActivity, so both
        // see one instance only if that provider returns one.
        fun inject(receiver: DeclineCallBroadcastReceiver) {
            receiver.activeCallManager = defaultActiveCallManagerProvider.invoke()
            receiver.appCoroutineScope = providesAppCoroutineScopeProvider.invoke()
        }
    }
}
