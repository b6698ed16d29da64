/*
 * Wires the dependencies for the QR code and account-provider login screens as a child graph of
 * AppGraph.Impl, taking every outside input from the parent's providers. Construction runs the
 * property initializers and the init block from top to bottom, so each private provider field may
 * only use fields declared above it. nodeFactories() combines those fields with factories built on
 * the spot into a map keyed by node class. qrCodeLoginManager() returns the single manager held
 * behind a DoubleCheck. The QrCodeScanNode entry in the map is built on that same provider.
 */
package io.element.android.x.di

import androidx.core.net.create

import com.bumble.appyx.core.node.Node
import com.squareup.seismic.ShakeDetector

import dev.chrisbanes.haze.Pool
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.DoubleCheck
import dev.zacsweers.metro.internal.InstanceFactory
import dev.zacsweers.metro.internal.invoke

import io.element.android.appnav.LoggedInAppScopeFlowNode
import io.element.android.appnav.LoggedInEventProcessor
import io.element.android.appnav.NotLoggedInFlowNode
import io.element.android.appnav.RootFlowNode
import io.element.android.appnav.RootFlowNode_AssistedFactory
import io.element.android.appnav.di.SyncOrchestrator
import io.element.android.appnav.intent.IntentResolver
import io.element.android.appnav.loggedin.SendQueues
import io.element.android.appnav.root.RootNavStateFlowFactory
import io.element.android.appnav.root.RootPresenter
import io.element.android.features.analytics.impl.AnalyticsOptInNode
import io.element.android.features.enterprise.impl.DefaultEnterpriseService
import io.element.android.features.forward.impl.ForwardMessagesNode
import io.element.android.features.ftue.impl.notifications.NotificationsOptInNode
import io.element.android.features.ftue.impl.notifications.NotificationsOptInPresenter
import io.element.android.features.joinroom.impl.di.DefaultKnockRoom
import io.element.android.features.licenses.impl.AssetLicensesProvider
import io.element.android.features.licenses.impl.DependenciesFlowNode
import io.element.android.features.licenses.impl.DependenciesFlowNode_AssistedFactory
import io.element.android.features.licenses.impl.details.DependenciesDetailsNode
import io.element.android.features.licenses.impl.list.DependencyLicensesListNode
import io.element.android.features.login.impl.LoginFlowNode
import io.element.android.features.login.impl.di.QrCodeLoginBindings
import io.element.android.features.login.impl.di.QrCodeLoginGraph
import io.element.android.features.login.impl.login.LoginHelper
import io.element.android.features.login.impl.qrcode.DefaultQrCodeLoginManager
import io.element.android.features.login.impl.qrcode.QrCodeLoginFlowNode
import io.element.android.features.login.impl.screens.changeaccountprovider.ChangeAccountProviderNode
import io.element.android.features.login.impl.screens.chooseaccountprovider.ChooseAccountProviderNode
import io.element.android.features.login.impl.screens.classic.ClassicFlowNode
import io.element.android.features.login.impl.screens.classic.loginwithclassic.LoginWithClassicNode
import io.element.android.features.login.impl.screens.classic.loginwithclassic.LoginWithClassicPresenter
import io.element.android.features.login.impl.screens.classic.missingkeybackup.MissingKeyBackupNode
import io.element.android.features.login.impl.screens.classic.root.RootNode
import io.element.android.features.login.impl.screens.confirmaccountprovider.ConfirmAccountProviderNode
import io.element.android.features.login.impl.screens.confirmaccountprovider.ConfirmAccountProviderPresenter
import io.element.android.features.login.impl.screens.createaccount.CreateAccountNode
import io.element.android.features.login.impl.screens.createaccount.CreateAccountPresenter
import io.element.android.features.login.impl.screens.loginpassword.LoginPasswordNode
import io.element.android.features.login.impl.screens.loginpassword.LoginPasswordPresenter
import io.element.android.features.login.impl.screens.oauthwebview.OAuthWebViewNode
import io.element.android.features.login.impl.screens.onboarding.OnBoardingNode
import io.element.android.features.login.impl.screens.onboarding.OnBoardingPresenter
import io.element.android.features.login.impl.screens.qrcode.confirmation.QrCodeConfirmationNode
import io.element.android.features.login.impl.screens.qrcode.error.QrCodeErrorNode
import io.element.android.features.login.impl.screens.qrcode.intro.QrCodeIntroNode
import io.element.android.features.login.impl.screens.qrcode.scan.QrCodeScanNode
import io.element.android.features.login.impl.screens.searchaccountprovider.SearchAccountProviderNode
import io.element.android.features.logout.impl.DefaultLogoutUseCase
import io.element.android.features.logout.impl.LogoutNode
import io.element.android.features.logout.impl.LogoutNode_AssistedFactory
import io.element.android.features.logout.impl.LogoutPresenter
import io.element.android.features.poll.impl.data.PollRepository
import io.element.android.features.preferences.impl.DefaultCacheService
import io.element.android.features.preferences.impl.about.AboutNode_AssistedFactory
import io.element.android.features.preferences.impl.developer.appsettings.AppDeveloperSettingsNode
import io.element.android.features.preferences.impl.labs.LabsNode_AssistedFactory
import io.element.android.features.rageshake.impl.bugreport.BugReportFlowNode
import io.element.android.features.rageshake.impl.bugreport.BugReportFlowNode_AssistedFactory
import io.element.android.features.rageshake.impl.bugreport.BugReportNode
import io.element.android.features.rageshake.impl.bugreport.DefaultBugReportEntryPoint
import io.element.android.features.reportroom.impl.DefaultReportRoom
import io.element.android.features.reportroom.impl.ReportRoomNode
import io.element.android.features.share.impl.ShareNode_AssistedFactory
import io.element.android.features.signedout.impl.SignedOutNode
import io.element.android.features.signedout.impl.SignedOutPresenter
import io.element.android.features.startchat.impl.StartChatFlowNode
import io.element.android.features.userprofile.impl.root.UserProfileNode
import io.element.android.features.viewfolder.impl.file.ViewFileNode
import io.element.android.features.viewfolder.impl.file.ViewFilePresenter
import io.element.android.features.viewfolder.impl.folder.ViewFolderNode
import io.element.android.features.viewfolder.impl.folder.ViewFolderPresenter
import io.element.android.features.viewfolder.impl.root.ViewFolderFlowNode
import io.element.android.features.viewfolder.impl.root.ViewFolderFlowNode_AssistedFactory
import io.element.android.libraries.accountselect.impl.AccountSelectNode
import io.element.android.libraries.architecture.AssistedNodeFactory
import io.element.android.libraries.matrix.impl.RustSdkMetadata
import io.element.android.libraries.matrix.impl.certificates.DefaultUserCertificatesProvider
import io.element.android.libraries.matrix.impl.permalink.DefaultPermalinkParser
import io.element.android.libraries.network.RetrofitFactory
import io.element.android.libraries.permissions.impl.DefaultPermissionsPresenter
import io.element.android.libraries.push.impl.test.DefaultTestPush
import io.element.android.services.toolbox.impl.sdk.DefaultBuildVersionSdkIntProvider
import io.element.android.x.oidc.DefaultOAuthRedirectUrlProvider
import io.sentry.SamplingContext
import io.sentry.Scope
import io.sentry.android.replay.video.SimpleVideoEncoder

import kotlin.reflect.KClass

/**
 * Holds no state besides the parent graph reference and the provider fields below. Two instances
 * of this class therefore share the parent's providers but each keeps its own copy of everything
 * built here, including its own DoubleCheck and so its own manager.
 */
internal class QrCodeLoginGraphImpl(
    private val appGraphImpl: AppGraph.Impl,
) : QrCodeLoginGraph,
    QrCodeLoginBindings {
    /**
     * DoubleCheck memoizes. The first invoke() builds the manager from the parent's authentication
     * service provider, and every later call returns that same object. It is the only field here
     * wrapped this way. That is what makes qrCodeLoginManager() and the QrCodeScanNode entry agree
     * on one manager for the lifetime of this graph.
     */
    private val defaultQrCodeLoginManagerProvider: Provider<DefaultQrCodeLoginManager> =
        DoubleCheck(
            DefaultKnockRoom.MetroFactory(appGraphImpl.rustMatrixAuthenticationServiceProvider, 13)
        )

    /**
     * Built once at construction from the parent's preferences data store factory provider and the
     * parent's context instance, then held in an InstanceFactory. The QrCodeIntroNode and
     * NotificationsOptInNode entries therefore receive this very same Impl object on every
     * nodeFactories() call, not a fresh one.
     */
    private val factoryProvider: InstanceFactory<DefaultPermissionsPresenter.Factory.Impl> = InstanceFactory(
            0,
            DefaultPermissionsPresenter.Factory.Impl(
                NotLoggedInFlowNode.MetroFactory(
                    DefaultOAuthRedirectUrlProvider.MetroFactory(
                        appGraphImpl.defaultPreferencesDataStoreFactoryProvider,
                        4
                    ),
                    DefaultOAuthRedirectUrlProvider.MetroFactory(
                        InstanceFactory(0, appGraphImpl.contextInstance),
                        5
                    )
                )
            )
        )

    /**
     * Built on the parent's context through AppModule.ProvidesResourcesMetroFactory. It must be
     * declared before defaultOAuthIntentResolverProvider, whose initializer reads it. It is also
     * passed directly to the LoginFlowNode entry.
     */
    private val defaultOAuthRedirectUrlProvider: DefaultOAuthRedirectUrlProvider.MetroFactory =
        DefaultOAuthRedirectUrlProvider.MetroFactory(
            DefaultTestPush.MetroFactory(
                AppModule.ProvidesResourcesMetroFactory(
                    InstanceFactory(0, appGraphImpl.contextInstance)
                ),
                13
            ),
            0
        )

    /**
     * Wraps defaultOAuthRedirectUrlProvider, so it has to stay below that field in the class body.
     * The LoginFlowNode and RootFlowNode entries both take this one factory object, so both draw
     * on the same chain of redirect-URL factories.
     */
    private val defaultOAuthIntentResolverProvider: DefaultTestPush.MetroFactory =
        DefaultTestPush.MetroFactory(
            DefaultOAuthRedirectUrlProvider.MetroFactory(defaultOAuthRedirectUrlProvider, 3),
            9
        )

    /**
     * A shared INSTANCE object rather than a newly built factory. It feeds the access control
     * field in the init block, defaultRageshakeFeatureAvailabilityProvider, and the
     * OnBoardingNode, ChangeAccountProviderNode and ChooseAccountProviderNode entries. It must be
     * declared before the init block, which reads it.
     */
    private val defaultEnterpriseServiceProvider: DefaultEnterpriseService.MetroFactory =
        DefaultEnterpriseService.MetroFactory.INSTANCE

    /**
     * Declared without an initializer and assigned exactly once in the init block below, because
     * its value shares a local REST client factory with loginHelperProvider. Every later reader,
     * such as changeServerPresenterProvider and the OnBoardingNode, QrCodeScanNode and
     * RootFlowNode entries, depends on that block having already run.
     */
    private val defaultAccountProviderAccessControlProvider: SendQueues.MetroFactory

    /**
     * Also assigned only in the init block. It is reused by the OnBoardingNode,
     * ConfirmAccountProviderNode, LoginWithClassicNode and ChooseAccountProviderNode entries, so
     * all four are built on the same factory object.
     */
    private val loginHelperProvider: LoginHelper.MetroFactory

    /**
     * Runs after defaultEnterpriseServiceProvider and before
     * defaultRageshakeFeatureAvailabilityProvider in declaration order. Moving it below any
     * property that reads the two fields it assigns would make that property read them before they
     * are set.
     */
    init {
        // The same REST client factory backs both the access control and the login helper.
        val restClientFactoryProvider = DefaultOAuthRedirectUrlProvider.MetroFactory(
            RetrofitFactory.MetroFactory(
                appGraphImpl.providesOkHttpClientProvider,
                appGraphImpl.defaultJsonProvider,
                0
            ),
            22
        )
        // Combines the enterprise service field with the local REST client factory. The same local
        // variable also goes into loginHelperProvider, so both fields wrap one shared factory
        // object rather than two equal copies.
        defaultAccountProviderAccessControlProvider = SendQueues.MetroFactory(
            defaultEnterpriseServiceProvider,
            restClientFactoryProvider,
            5
        )
        // Takes the parent's OAuth action flow and authentication service providers, plus the
        // shared REST client factory wrapped in one more factory layer before it is passed in.
        loginHelperProvider = LoginHelper.MetroFactory(
            appGraphImpl.defaultOAuthActionFlowProvider,
            appGraphImpl.rustMatrixAuthenticationServiceProvider,
            DefaultKnockRoom.MetroFactory(restClientFactoryProvider, 16),
            0
        )
    }

    /**
     * Built from the enterprise service field and the parent's session store provider. It is
     * shared by defaultRageshakePreferencesPresenterProvider, the OnBoardingNode entry and the
     * RootFlowNode entry, so all three hold one factory object. It must stay above
     * defaultRageshakePreferencesPresenterProvider, whose initializer reads it.
     */
    private val defaultRageshakeFeatureAvailabilityProvider: DefaultReportRoom.MetroFactory =
        DefaultReportRoom.MetroFactory(
            AssetLicensesProvider.MetroFactory(
                defaultEnterpriseServiceProvider,
                appGraphImpl.databaseSessionStoreProvider,
                29
            ),
            6
        )

    /**
     * Reads defaultAccountProviderAccessControlProvider, so it relies on the init block having run
     * first. It is reused by the ChangeAccountProviderNode and SearchAccountProviderNode entries,
     * which therefore share this factory and its access control input.
     */
    private val changeServerPresenterProvider: DefaultLogoutUseCase.MetroFactory =
        DefaultLogoutUseCase.MetroFactory(
            appGraphImpl.rustMatrixAuthenticationServiceProvider,
            appGraphImpl.accountProviderDataSourceProvider,
            defaultAccountProviderAccessControlProvider,
            4
        )

    /**
     * Another shared INSTANCE object. The NotificationsOptInNode and ViewFolderNode entries both
     * take it.
     */
    private val defaultBuildVersionSdkIntProvider: DefaultBuildVersionSdkIntProvider.MetroFactory =
        DefaultBuildVersionSdkIntProvider.MetroFactory.INSTANCE

    /**
     * Wraps the parent's preferences data store factory provider. The BugReportNode and
     * RootFlowNode entries take this same object.
     */
    private val preferencesCrashDataStoreProvider: DefaultReportRoom.MetroFactory =
        DefaultReportRoom.MetroFactory(appGraphImpl.defaultPreferencesDataStoreFactoryProvider, 7)

    /**
     * Combines the parent's rage-shake provider, a separately wrapped preferences data store
     * factory and defaultRageshakeFeatureAvailabilityProvider. The AppDeveloperSettingsNode and
     * RootFlowNode entries read it.
     */
    private val defaultRageshakePreferencesPresenterProvider: LoginHelper.MetroFactory =
        LoginHelper.MetroFactory(
            appGraphImpl.defaultRageShakeProvider,
            DefaultReportRoom.MetroFactory(appGraphImpl.defaultPreferencesDataStoreFactoryProvider, 9),
            defaultRageshakeFeatureAvailabilityProvider,
            4
        )

    /**
     * Used only inside the RootFlowNode entry. There it is passed once directly and once wrapped
     * in a further factory, so both of those inputs to the SendQueues factory trace back to this
     * one object.
     */
    private val defaultAnnouncementStoreProvider: DefaultKnockRoom.MetroFactory =
        DefaultKnockRoom.MetroFactory(appGraphImpl.defaultPreferencesDataStoreFactoryProvider, 2)

    // Node factories available in the QR code login graph, keyed by node class.
    override fun nodeFactories(): Map<KClass<out Node>, AssistedNodeFactory<*>> = buildMap(34) {
        // The map is rebuilt on every nodeFactories() call. Its capacity hint of 34 matches the 34
        // put calls, and each key is a different node class, so no entry overwrites another.
        // Factories created inline inside an entry are new on each call, while the fields above
        // are shared across calls. Each entry stores the result of invoke() on an InstanceFactory,
        // not the wrapper itself. This entry builds a presenter Impl over the parent's
        // authentication service, account provider data source, JSON and build meta providers.
        put(
            CreateAccountNode::class,
            InstanceFactory(
                0,
                LogoutNode_AssistedFactory.Impl(
                    13,
                    SignedOutNode.MetroFactory(
                        InstanceFactory(
                            0,
                            CreateAccountPresenter.Factory.Impl(
                                LoggedInEventProcessor(
                                    appGraphImpl.rustMatrixAuthenticationServiceProvider,
                                    AssetLicensesProvider.MetroFactory(
                                        appGraphImpl.accountProviderDataSourceProvider,
                                        appGraphImpl.defaultJsonProvider,
                                        16
                                    ),
                                    appGraphImpl.providesBuildMetaProvider
                                )
                            )
                        )
                    )
                )
            ).invoke()
        )

        // Needs no graph inputs, since its Impl takes only literal arguments. The
        // OAuthWebViewNode, RootNode and QrCodeConfirmationNode entries use the same Impl type and
        // differ only in the second literal: 6, 5 and 7 there against 1 here.
        put(
            DependenciesDetailsNode::class,
            InstanceFactory(0, AboutNode_AssistedFactory.Impl(false, 1)).invoke()
        )

        // Uses factoryProvider together with the parent's build meta provider, so it shares the
        // same Impl object with the NotificationsOptInNode entry on every call.
        put(
            QrCodeIntroNode::class,
            InstanceFactory(
                0,
                LogoutNode_AssistedFactory.Impl(
                    17,
                    ShakeDetector.SamplePool(
                        14,
                        AssetLicensesProvider.MetroFactory(
                            appGraphImpl.providesBuildMetaProvider,
                            factoryProvider,
                            17
                        )
                    )
                )
            ).invoke()
        )

        // Built from a single literal argument and reads no graph state, like the
        // DependenciesFlowNode entry.
        put(
            ViewFolderFlowNode::class,
            InstanceFactory(0, ViewFolderFlowNode_AssistedFactory.Impl(0)).invoke()
        )

        // Takes the parent's account provider data source, OAuth action flow, app coroutine scope
        // and classic connection providers, plus both OAuth fields declared above. A change to
        // either of those fields also reaches this node.
        put(
            LoginFlowNode::class,
            InstanceFactory(
                0,
                LogoutNode_AssistedFactory.Impl(
                    5,
                    LoginFlowNode.MetroFactory(
                        appGraphImpl.accountProviderDataSourceProvider,
                        appGraphImpl.defaultOAuthActionFlowProvider,
                        defaultOAuthIntentResolverProvider,
                        defaultOAuthRedirectUrlProvider,
                        appGraphImpl.providesAppCoroutineScopeProvider,
                        appGraphImpl.defaultElementClassicConnectionProvider,
                        DefaultCacheService.MetroFactory.`INSTANCE$1`
                    )
                )
            ).invoke()
        )

        // Built from the parent's context and coroutine dispatchers. Each is wrapped in further
        // factories that are created fresh on each nodeFactories() call.
        put(
            DependencyLicensesListNode::class,
            InstanceFactory(
                0,
                RootFlowNode_AssistedFactory.Impl(
                    20,
                    ShakeDetector.SamplePool(
                        7,
                        DefaultTestPush.MetroFactory(
                            AssetLicensesProvider.MetroFactory(
                                invoke(appGraphImpl.contextInstance),
                                appGraphImpl.providesCoroutineDispatchersProvider,
                                0
                            ),
                            2
                        )
                    )
                )
            ).invoke()
        )

        // Takes the parent's image loader holder and analytics cold-start watcher providers
        // directly, with no extra wrapping.
        put(
            NotLoggedInFlowNode::class,
            InstanceFactory(
                0,
                RootFlowNode_AssistedFactory.Impl(
                    3,
                    NotLoggedInFlowNode.MetroFactory(
                        appGraphImpl.defaultImageLoaderHolderProvider,
                        appGraphImpl.defaultAnalyticsColdStartWatcherProvider
                    )
                )
            ).invoke()
        )

        // Wraps the parent's session store provider in two further factories, both rebuilt on each
        // call.
        put(
            AccountSelectNode::class,
            InstanceFactory(
                0,
                ShareNode_AssistedFactory.Impl(
                    25,
                    LogoutNode.MetroFactory(
                        DefaultReportRoom.MetroFactory(appGraphImpl.databaseSessionStoreProvider, 17)
                    )
                )
            ).invoke()
        )

        // Built from a DefaultBugReportEntryPoint constructed here with a literal 0, so each
        // nodeFactories() call creates a new one.
        put(
            BugReportFlowNode::class,
            InstanceFactory(0, BugReportFlowNode_AssistedFactory.Impl(DefaultBugReportEntryPoint(0))).invoke()
        )

        // Takes only a literal argument and reads no graph state.
        put(
            DependenciesFlowNode::class,
            InstanceFactory(0, DependenciesFlowNode_AssistedFactory.Impl(0)).invoke()
        )

        // Its presenter Impl takes eight inputs: build meta, enterprise service, access control,
        // rage-shake availability, login helper, a context-based factory, session store and
        // account provider data source. Four of these are fields of this class, so this entry
        // shares factory objects with the RootFlowNode, ChooseAccountProviderNode and other
        // entries.
        put(
            OnBoardingNode::class,
            InstanceFactory(
                0,
                LogoutNode_AssistedFactory.Impl(
                    15,
                    SignedOutNode.MetroFactory(
                        InstanceFactory(
                            0,
                            OnBoardingPresenter.Factory.Impl(
                                SimpleVideoEncoder(
                                    appGraphImpl.providesBuildMetaProvider,
                                    defaultEnterpriseServiceProvider,
                                    defaultAccountProviderAccessControlProvider,
                                    defaultRageshakeFeatureAvailabilityProvider,
                                    loginHelperProvider,
                                    DefaultKnockRoom.MetroFactory(invoke(appGraphImpl.contextInstance), 15),
                                    appGraphImpl.databaseSessionStoreProvider,
                                    appGraphImpl.accountProviderDataSourceProvider
                                )
                            )
                        )
                    )
                )
            ).invoke()
        )

        // Built on the parent's classic connection and session store providers, wrapped in two
        // layers created per call.
        put(
            ClassicFlowNode::class,
            InstanceFactory(
                0,
                LogoutNode_AssistedFactory.Impl(
                    9,
                    ShakeDetector.SamplePool(
                        12,
                        AssetLicensesProvider.MetroFactory(
                            appGraphImpl.defaultElementClassicConnectionProvider,
                            appGraphImpl.databaseSessionStoreProvider,
                            15
                        )
                    )
                )
            ).invoke()
        )

        // Reuses changeServerPresenterProvider and defaultEnterpriseServiceProvider. Through the
        // first, it also depends on the access control field assigned in the init block.
        put(
            ChangeAccountProviderNode::class,
            InstanceFactory(
                0,
                LogoutNode_AssistedFactory.Impl(
                    7,
                    ShakeDetector.SamplePool(
                        11,
                        AssetLicensesProvider.MetroFactory(
                            changeServerPresenterProvider,
                            defaultEnterpriseServiceProvider,
                            13
                        )
                    )
                )
            ).invoke()
        )

        // Its presenter Impl takes factoryProvider, the app coroutine scope, the permission state
        // provider and defaultBuildVersionSdkIntProvider. The first is shared with the
        // QrCodeIntroNode entry and the last with the ViewFolderNode entry.
        put(
            NotificationsOptInNode::class,
            InstanceFactory(
                0,
                RootFlowNode_AssistedFactory.Impl(
                    13,
                    ReportRoomNode.MetroFactory(
                        InstanceFactory(
                            0,
                            NotificationsOptInPresenter.Factory.Impl(
                                SyncOrchestrator.MetroFactory(
                                    factoryProvider,
                                    appGraphImpl.providesAppCoroutineScopeProvider,
                                    appGraphImpl.defaultPermissionStateProvider,
                                    defaultBuildVersionSdkIntProvider
                                )
                            )
                        )
                    )
                )
            ).invoke()
        )

        // Its presenter Impl is built over the account provider data source, build meta and the
        // shared loginHelperProvider.
        put(
            ConfirmAccountProviderNode::class,
            InstanceFactory(
                0,
                LogoutNode_AssistedFactory.Impl(
                    12,
                    ReportRoomNode.MetroFactory(
                        InstanceFactory(
                            0,
                            ConfirmAccountProviderPresenter.Factory.Impl(
                                UserProfileNode.MetroFactory(
                                    appGraphImpl.accountProviderDataSourceProvider,
                                    appGraphImpl.providesBuildMetaProvider,
                                    loginHelperProvider
                                )
                            )
                        )
                    )
                )
            ).invoke()
        )

        // Built only on the parent's build meta provider.
        put(
            MissingKeyBackupNode::class,
            InstanceFactory(
                0,
                LogoutNode_AssistedFactory.Impl(
                    11,
                    ShakeDetector.SamplePool(
                        13,
                        DefaultKnockRoom.MetroFactory(appGraphImpl.providesBuildMetaProvider, 14)
                    )
                )
            ).invoke()
        )

        // A literal-only Impl, the same shape as the DependenciesDetailsNode entry.
        put(
            OAuthWebViewNode::class,
            InstanceFactory(0, AboutNode_AssistedFactory.Impl(false, 6)).invoke()
        )

        // The only entry built on defaultQrCodeLoginManagerProvider. Because that field is a
        // DoubleCheck, the factories stored under this key across repeated nodeFactories() calls
        // all draw on the same manager that qrCodeLoginManager() returns. It also takes coroutine
        // dispatchers and the shared access control field.
        put(
            QrCodeScanNode::class,
            InstanceFactory(
                0,
                LogoutNode_AssistedFactory.Impl(
                    18,
                    LogoutNode.MetroFactory(
                        DefaultLogoutUseCase.MetroFactory(
                            defaultQrCodeLoginManagerProvider,
                            appGraphImpl.providesCoroutineDispatchersProvider,
                            defaultAccountProviderAccessControlProvider,
                            5
                        )
                    )
                )
            ).invoke()
        )

        // Its presenter Impl sits over three factories, each combining the parent's coroutine
        // dispatchers with the context or build meta. All three are new on each call.
        put(
            ViewFileNode::class,
            InstanceFactory(
                0,
                ShareNode_AssistedFactory.Impl(
                    23,
                    ReportRoomNode.MetroFactory(
                        InstanceFactory(
                            0,
                            ViewFilePresenter.Factory.Impl(
                                LoggedInEventProcessor(
                                    DefaultReportRoom.MetroFactory(
                                        appGraphImpl.providesCoroutineDispatchersProvider,
                                        16
                                    ),
                                    DefaultLogoutUseCase.MetroFactory(
                                        invoke(appGraphImpl.contextInstance),
                                        appGraphImpl.providesCoroutineDispatchersProvider,
                                        appGraphImpl.providesBuildMetaProvider,
                                        14
                                    ),
                                    RetrofitFactory.MetroFactory(
                                        invoke(appGraphImpl.contextInstance),
                                        appGraphImpl.providesCoroutineDispatchersProvider,
                                        5
                                    )
                                )
                            )
                        )
                    )
                )
            ).invoke()
        )

        // Passes the whole parent graph through invoke(appGraphImpl) rather than single providers,
        // plus coroutine dispatchers. LoggedInAppScopeFlowNode is the only other entry that passes
        // the parent graph this way.
        put(
            QrCodeLoginFlowNode::class,
            InstanceFactory(
                0,
                LogoutNode_AssistedFactory.Impl(
                    6,
                    ForwardMessagesNode.MetroFactory(
                        invoke(appGraphImpl),
                        appGraphImpl.providesCoroutineDispatchersProvider
                    )
                )
            ).invoke()
        )

        // Its presenter Impl is built over the shared loginHelperProvider, the classic connection,
        // the account provider data source and build meta.
        put(
            LoginWithClassicNode::class,
            InstanceFactory(
                0,
                LogoutNode_AssistedFactory.Impl(
                    10,
                    ReportRoomNode.MetroFactory(
                        InstanceFactory(
                            0,
                            LoginWithClassicPresenter.Factory.Impl(
                                SyncOrchestrator.MetroFactory(
                                    loginHelperProvider,
                                    appGraphImpl.defaultElementClassicConnectionProvider,
                                    appGraphImpl.accountProviderDataSourceProvider,
                                    appGraphImpl.providesBuildMetaProvider
                                )
                            )
                        )
                    )
                )
            ).invoke()
        )

        // Stacks two RetrofitFactory.MetroFactory layers over the context and
        // defaultBuildVersionSdkIntProvider, then adds dispatchers and build meta inside a further
        // wrapper.
        put(
            ViewFolderNode::class,
            InstanceFactory(
                0,
                ShareNode_AssistedFactory.Impl(
                    24,
                    SignedOutNode.MetroFactory(
                        InstanceFactory(
                            0,
                            ViewFolderPresenter.Factory.Impl(
                                Scope.SessionPair(
                                    15,
                                    RetrofitFactory.MetroFactory(
                                        RetrofitFactory.MetroFactory(
                                            invoke(appGraphImpl.contextInstance),
                                            defaultBuildVersionSdkIntProvider,
                                            7
                                        ),
                                        appGraphImpl.providesCoroutineDispatchersProvider,
                                        6
                                    ),
                                    appGraphImpl.providesBuildMetaProvider
                                )
                            )
                        )
                    )
                )
            ).invoke()
        )

        // A literal-only Impl with no graph inputs.
        put(
            RootNode::class,
            InstanceFactory(0, AboutNode_AssistedFactory.Impl(false, 5)).invoke()
        )

        // Its presenter Impl is built over the parent's session store and build meta providers.
        put(
            SignedOutNode::class,
            InstanceFactory(
                0,
                ShareNode_AssistedFactory.Impl(
                    9,
                    SignedOutNode.MetroFactory(
                        InstanceFactory(
                            0,
                            SignedOutPresenter.Factory.Impl(
                                PollRepository.MetroFactory(
                                    appGraphImpl.databaseSessionStoreProvider,
                                    appGraphImpl.providesBuildMetaProvider
                                )
                            )
                        )
                    )
                )
            ).invoke()
        )

        // Built only on the parent's build meta provider.
        put(
            QrCodeErrorNode::class,
            InstanceFactory(
                0,
                LogoutNode_AssistedFactory.Impl(
                    16,
                    StartChatFlowNode.MetroFactory(appGraphImpl.providesBuildMetaProvider)
                )
            ).invoke()
        )

        // Uses preferencesCrashDataStoreProvider, which is shared with the RootFlowNode entry. It
        // reads the parent's bug reporter provider twice: once inside the inner factory and once
        // beside it.
        put(
            BugReportNode::class,
            InstanceFactory(
                0,
                LabsNode_AssistedFactory.Impl(
                    12,
                    SamplingContext(
                        LogoutPresenter.MetroFactory(
                            appGraphImpl.defaultBugReporterProvider,
                            preferencesCrashDataStoreProvider,
                            appGraphImpl.defaultScreenshotHolderProvider,
                            appGraphImpl.providesAppCoroutineScopeProvider,
                            2
                        ),
                        appGraphImpl.defaultBugReporterProvider
                    )
                )
            ).invoke()
        )

        // Feeds the feature flag service, defaultRageshakePreferencesPresenterProvider and a
        // build-meta/data-store factory into one factory. The presenter field is shared with the
        // RootFlowNode entry.
        put(
            AppDeveloperSettingsNode::class,
            InstanceFactory(
                0,
                LabsNode_AssistedFactory.Impl(
                    7,
                    StartChatFlowNode.MetroFactory(
                        DefaultLogoutUseCase.MetroFactory(
                            appGraphImpl.defaultFeatureFlagServiceProvider,
                            defaultRageshakePreferencesPresenterProvider,
                            RetrofitFactory.MetroFactory(
                                appGraphImpl.providesBuildMetaProvider,
                                appGraphImpl.defaultPreferencesDataStoreFactoryProvider,
                                23
                            ),
                            8
                        )
                    )
                )
            ).invoke()
        )

        // The largest entry. create(...) takes twelve inputs and reads six fields of this class:
        // access control, crash data store, rage-shake availability, rage-shake preferences
        // presenter, intent resolver and announcement store. Any change to those fields reaches
        // this node. The parent's session store and session cache providers are each passed twice,
        // once directly and once inside the nav-state factory.
        put(
            RootFlowNode::class,
            InstanceFactory(
                0,
                RootFlowNode_AssistedFactory.Impl(
                    0,
                    create(
                        appGraphImpl.databaseSessionStoreProvider,
                        defaultAccountProviderAccessControlProvider,
                        RootNavStateFlowFactory.MetroFactory(
                            appGraphImpl.databaseSessionStoreProvider,
                            appGraphImpl.defaultCacheServiceProvider,
                            appGraphImpl.matrixSessionCacheProvider,
                            appGraphImpl.defaultImageLoaderHolderProvider,
                            appGraphImpl.defaultSessionPreferencesStoreFactoryProvider,
                            0
                        ),
                        appGraphImpl.matrixSessionCacheProvider,
                        RootPresenter.MetroFactory(
                            DefaultLogoutUseCase.MetroFactory(
                                appGraphImpl.providesBuildMetaProvider,
                                preferencesCrashDataStoreProvider,
                                defaultRageshakeFeatureAvailabilityProvider,
                                10
                            ),
                            DefaultLogoutUseCase.MetroFactory(
                                appGraphImpl.defaultScreenshotHolderProvider,
                                appGraphImpl.defaultRageShakeProvider,
                                defaultRageshakePreferencesPresenterProvider,
                                11
                            ),
                            appGraphImpl.defaultAppErrorStateServiceProvider,
                            appGraphImpl.defaultAnalyticsServiceProvider,
                            RustSdkMetadata.MetroFactory.INSTANCE
                        ),
                        IntentResolver.MetroFactory(
                            DefaultReportRoom.MetroFactory(appGraphImpl.providesBuildMetaProvider, 21),
                            defaultOAuthIntentResolverProvider,
                            DefaultPermalinkParser.MetroFactory(false),
                            DefaultReportRoom.MetroFactory(invoke(appGraphImpl.contextInstance), 13)
                        ),
                        appGraphImpl.defaultOAuthActionFlowProvider,
                        appGraphImpl.defaultFeatureFlagServiceProvider,
                        SendQueues.MetroFactory(
                            defaultAnnouncementStoreProvider,
                            DefaultKnockRoom.MetroFactory(defaultAnnouncementStoreProvider, 1),
                            1
                        ),
                        appGraphImpl.defaultAnalyticsServiceProvider,
                        appGraphImpl.defaultAnalyticsColdStartWatcherProvider,
                        appGraphImpl.providesAppCoroutineScopeProvider
                    )
                )
            ).invoke()
        )

        // Passes the whole parent graph wrapped by invoke, together with the image loader holder.
        put(
            LoggedInAppScopeFlowNode::class,
            InstanceFactory(
                0,
                RootFlowNode_AssistedFactory.Impl(
                    1,
                    SamplingContext(
                        DefaultSessionGraphFactory.MetroFactory(invoke(appGraphImpl)),
                        appGraphImpl.defaultImageLoaderHolderProvider
                    )
                )
            ).invoke()
        )

        // Three levels deep: a SendQueues factory over a factory of dispatchers and a
        // RetrofitFactory built from two shared INSTANCE objects, plus
        // changeServerPresenterProvider.
        put(
            SearchAccountProviderNode::class,
            InstanceFactory(
                0,
                LogoutNode_AssistedFactory.Impl(
                    19,
                    ShakeDetector.SamplePool(
                        15,
                        SendQueues.MetroFactory(
                            AssetLicensesProvider.MetroFactory(
                                appGraphImpl.providesCoroutineDispatchersProvider,
                                RetrofitFactory.MetroFactory(
                                    RustSdkMetadata.MetroFactory.`INSTANCE$1`,
                                    DefaultUserCertificatesProvider.MetroFactory.INSTANCE,
                                    16
                                ),
                                12
                            ),
                            changeServerPresenterProvider,
                            6
                        )
                    )
                )
            ).invoke()
        )

        // Built on the parent's build meta and analytics service providers.
        put(
            AnalyticsOptInNode::class,
            InstanceFactory(
                0,
                RootFlowNode_AssistedFactory.Impl(
                    8,
                    Pool(
                        28,
                        AssetLicensesProvider.MetroFactory(
                            appGraphImpl.providesBuildMetaProvider,
                            appGraphImpl.defaultAnalyticsServiceProvider,
                            1
                        )
                    )
                )
            ).invoke()
        )

        // A literal-only Impl with no graph inputs.
        put(
            QrCodeConfirmationNode::class,
            InstanceFactory(0, AboutNode_AssistedFactory.Impl(false, 7)).invoke()
        )

        // Its presenter Impl is built over the parent's authentication service and account
        // provider data source providers.
        put(
            LoginPasswordNode::class,
            InstanceFactory(
                0,
                LogoutNode_AssistedFactory.Impl(
                    14,
                    SignedOutNode.MetroFactory(
                        InstanceFactory(
                            0,
                            LoginPasswordPresenter.Factory.Impl(
                                NotLoggedInFlowNode.MetroFactory(
                                    appGraphImpl.rustMatrixAuthenticationServiceProvider,
                                    appGraphImpl.accountProviderDataSourceProvider
                                )
                            )
                        )
                    )
                )
            ).invoke()
        )

        // Reuses defaultEnterpriseServiceProvider and loginHelperProvider, so it shares both with
        // the OnBoardingNode entry.
        put(
            ChooseAccountProviderNode::class,
            InstanceFactory(
                0,
                LogoutNode_AssistedFactory.Impl(
                    8,
                    LogoutNode.MetroFactory(
                        AssetLicensesProvider.MetroFactory(
                            defaultEnterpriseServiceProvider,
                            loginHelperProvider,
                            14
                        )
                    )
                )
            ).invoke()
        )
    }

    /**
     * Delegates to the DoubleCheck field, so the first call builds the manager and every later
     * call returns that same object. Each QrCodeLoginGraphImpl instance has its own DoubleCheck
     * and therefore its own manager.
     */
    override fun qrCodeLoginManager(): DefaultQrCodeLoginManager = defaultQrCodeLoginManagerProvider.invoke()
}
