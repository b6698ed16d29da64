/*
 * Builds each navigation node of the app shell from a single factory class. An Impl instance pairs
 * an integer classId with a delegate object, and create() switches on that id to choose which node
 * to construct. Each branch casts the delegate to the type tied to its id and calls invoke() on
 * the delegate's fields to get dependencies. It then casts each result to the type the node's
 * constructor takes and passes buildContext and plugins ahead of them. A few dependencies are
 * constructed inline instead of being read from the delegate. The id and the delegate must be
 * created as a matching pair, because the casts are the only check, and several ids share one
 * delegate class while reading its fields differently.
 */
package io.element.android.appnav

import io.element.android.x.di.AnchoredDraggableState
import io.element.android.x.di.RulerTrackingMap

import coil3.ImageLoader

import com.abovevacant.epitaph.core.CrashDetail
import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin
import com.squareup.seismic.ShakeDetector

import dev.chrisbanes.haze.Pool
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.InstanceFactory

import io.element.android.appnav.di.MatrixSessionCache
import io.element.android.appnav.di.SyncOrchestrator
import io.element.android.appnav.intent.IntentResolver
import io.element.android.appnav.loggedin.LoggedInNode
import io.element.android.appnav.loggedin.LoggedInPresenter
import io.element.android.appnav.loggedin.SendQueues
import io.element.android.appnav.room.RoomFlowNode
import io.element.android.appnav.room.joined.JoinedRoomFlowNode
import io.element.android.appnav.room.joined.JoinedRoomLoadedFlowNode
import io.element.android.appnav.root.RootNavStateFlowFactory
import io.element.android.appnav.root.RootPresenter
import io.element.android.features.analytics.impl.AnalyticsOptInNode
import io.element.android.features.analytics.impl.AnalyticsOptInPresenter
import io.element.android.features.announcement.impl.DefaultAnnouncementService
import io.element.android.features.createroom.impl.DefaultCreateRoomEntryPoint
import io.element.android.features.createroom.impl.addpeople.AddPeopleNode
import io.element.android.features.createroom.impl.configureroom.ConfigureRoomNode
import io.element.android.features.createroom.impl.configureroom.ConfigureRoomPresenter
import io.element.android.features.enterprise.impl.DefaultEnterpriseService
import io.element.android.features.enterprise.impl.DefaultSessionEnterpriseService
import io.element.android.features.forward.impl.DefaultForwardEntryPoint
import io.element.android.features.forward.impl.ForwardMessagesNode
import io.element.android.features.forward.impl.ForwardMessagesPresenter
import io.element.android.features.ftue.impl.DefaultFtueEntryPoint
import io.element.android.features.ftue.impl.FtueFlowNode
import io.element.android.features.ftue.impl.notifications.NotificationsOptInNode
import io.element.android.features.ftue.impl.notifications.NotificationsOptInPresenter
import io.element.android.features.ftue.impl.sessionverification.FtueSessionVerificationFlowNode
import io.element.android.features.ftue.impl.sessionverification.choosemode.ChooseSelfVerificationModeNode
import io.element.android.features.ftue.impl.state.DefaultFtueService
import io.element.android.features.home.impl.DefaultHomeEntryPoint
import io.element.android.features.home.impl.HomeFlowNode
import io.element.android.features.home.impl.HomePresenter
import io.element.android.features.invite.impl.acceptdecline.DefaultAcceptDeclineInviteView
import io.element.android.features.invite.impl.declineandblock.DeclineAndBlockNode
import io.element.android.features.invite.impl.declineandblock.DeclineAndBlockPresenter
import io.element.android.features.invite.impl.declineandblock.DefaultDeclineAndBlockEntryPoint
import io.element.android.features.invitepeople.impl.DefaultInvitePeoplePresenter
import io.element.android.features.invitepeople.impl.DefaultInvitePeopleRenderer
import io.element.android.features.joinroom.impl.DefaultJoinRoomEntryPoint
import io.element.android.features.joinroom.impl.JoinRoomFlowNode
import io.element.android.features.joinroom.impl.di.DefaultKnockRoom
import io.element.android.features.knockrequests.impl.list.KnockRequestsListNode
import io.element.android.features.leaveroom.impl.InternalLeaveRoomRenderer
import io.element.android.features.licenses.impl.AssetLicensesProvider
import io.element.android.features.licenses.impl.list.DependencyLicensesListNode
import io.element.android.features.linknewdevice.impl.DefaultLinkNewDeviceEntryPoint
import io.element.android.features.linknewdevice.impl.LinkNewDesktopHandler
import io.element.android.features.linknewdevice.impl.LinkNewDeviceFlowNode
import io.element.android.features.linknewdevice.impl.LinkNewMobileHandler
import io.element.android.features.linknewdevice.impl.screens.desktop.DesktopNoticeNode
import io.element.android.features.linknewdevice.impl.screens.number.EnterNumberNode
import io.element.android.features.linknewdevice.impl.screens.number.EnterNumberPresenter
import io.element.android.features.linknewdevice.impl.screens.root.LinkNewDeviceRootNode
import io.element.android.features.linknewdevice.impl.screens.scan.ScanQrCodeNode
import io.element.android.features.location.impl.live.DefaultActiveLiveLocationShareManager
import io.element.android.features.location.impl.share.ShareLocationNode
import io.element.android.features.location.impl.share.ShareLocationPresenter
import io.element.android.features.location.impl.show.ShowLocationNode
import io.element.android.features.location.impl.show.ShowLocationPresenter
import io.element.android.features.lockscreen.impl.DefaultLockScreenEntryPoint
import io.element.android.features.lockscreen.impl.pin.DefaultPinCodeManager
import io.element.android.features.lockscreen.impl.settings.LockScreenSettingsFlowNode
import io.element.android.features.lockscreen.impl.settings.LockScreenSettingsNode
import io.element.android.features.login.impl.DefaultLoginEntryPoint
import io.element.android.features.login.impl.accesscontrol.DefaultAccountProviderAccessControl
import io.element.android.features.logout.impl.DefaultLogoutUseCase
import io.element.android.features.logout.impl.LogoutNode
import io.element.android.features.logout.impl.direct.DefaultDirectLogoutView
import io.element.android.features.messages.impl.DefaultMessagesEntryPoint
import io.element.android.features.networkmonitor.api.NetworkMonitor
import io.element.android.features.poll.impl.create.CreatePollPresenter
import io.element.android.features.poll.impl.data.PollRepository
import io.element.android.features.preferences.impl.DefaultPreferencesEntryPoint
import io.element.android.features.preferences.impl.PreferencesFlowNode
import io.element.android.features.rageshake.impl.bugreport.DefaultBugReportEntryPoint
import io.element.android.features.reportroom.impl.DefaultReportRoom
import io.element.android.features.reportroom.impl.DefaultReportRoomEntryPoint
import io.element.android.features.reportroom.impl.ReportRoomNode
import io.element.android.features.reportroom.impl.ReportRoomPresenter
import io.element.android.features.rolesandpermissions.impl.roles.DefaultChangeRoomMemberRolesEntyPoint
import io.element.android.features.roomdetails.impl.DefaultRoomDetailsEntryPoint
import io.element.android.features.securebackup.impl.DefaultSecureBackupEntryPoint
import io.element.android.features.share.impl.ShareNode
import io.element.android.features.signedout.impl.SignedOutNode
import io.element.android.features.space.impl.DefaultSpaceEntryPoint
import io.element.android.features.space.impl.leave.LeaveSpacePresenter
import io.element.android.features.startchat.impl.DefaultStartChatEntryPoint
import io.element.android.features.userprofile.impl.DefaultUserProfileEntryPoint
import io.element.android.features.verifysession.impl.outgoing.DefaultOutgoingVerificationEntryPoint
import io.element.android.libraries.architecture.AssistedNodeFactory
import io.element.android.libraries.architecture.Presenter
import io.element.android.libraries.core.meta.BuildMeta
import io.element.android.libraries.deeplink.impl.usecase.DefaultInviteFriendsUseCase
import io.element.android.libraries.designsystem.utils.snackbar.SnackbarDispatcher
import io.element.android.libraries.featureflag.impl.DefaultFeatureFlagService
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.matrix.impl.sync.RustSyncService
import io.element.android.libraries.matrix.ui.media.DefaultImageLoaderHolder
import io.element.android.libraries.oauth.impl.DefaultOAuthActionFlow
import io.element.android.libraries.preferences.impl.store.DefaultAppPreferencesStore
import io.element.android.libraries.push.impl.notifications.conversations.DefaultNotificationConversationService
import io.element.android.libraries.push.impl.test.DefaultTestPush
import io.element.android.libraries.roomselect.impl.DefaultRoomSelectEntryPoint
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import io.element.android.services.analytics.api.AnalyticsService
import io.element.android.services.analytics.impl.watchers.DefaultAnalyticsColdStartWatcher
import io.element.android.services.appnavstate.impl.DefaultActiveRoomsHolder
import io.element.android.services.appnavstate.impl.DefaultAppNavigationStateService
import io.element.android.x.di.DefaultRoomGraphFactory
import io.element.android.x.di.DefaultSessionGraphFactory
import io.sentry.RequestDetails
import io.sentry.SamplingContext
import io.sentry.Scope
import io.sentry.android.replay.video.SimpleVideoEncoder
import io.sentry.hints.SessionEndHint
import io.sentry.util.LoadClass

import kotlinx.coroutines.CoroutineScope

import okio.impl.Path

import org.maplibre.android.ModuleProviderImpl
import org.maplibre.android.log.`Logger$1`

import retrofit2.Retrofit

/**
 * Declares no members of its own; callers reach node construction through the
 * AssistedNodeFactory<Node> contract that the nested Impl implements.
 */
interface RootFlowNode_AssistedFactory {
    /**
     * Node factories merged into a single class: [classId] selects which node is built
     * and how [delegateFactory] is read.
     */
    class Impl(
        @JvmField val classId: Int,
        @JvmField val delegateFactory: Any,
    ) : AssistedNodeFactory<Node> {
        /**
         * Returns a new node for the id fixed when this Impl was constructed. buildContext and
         * plugins are forwarded unchanged as the first two constructor arguments of whichever node
         * is built. Dependencies are resolved one after another in argument order. If one provider
         * throws, the providers after it are not invoked and no node is returned.
         */
        override fun create(buildContext: BuildContext, plugins: List<Plugin>): Node {
            // Ids 0 through 28 each have their own branch. Any other value, for example 29 or a
            // negative number, falls through to else and builds LockScreenSettingsNode. Every
            // branch ends in a return, so this when either returns a node or throws. If the
            // delegate's runtime type differs from the type the chosen branch casts to, a
            // ClassCastException is thrown before any provider is called.
            when (classId) {
                // Builds the root of the navigation tree with seventeen constructor arguments.
                // Most are resolved from the delegate's fields. The bug report entry point, the
                // Path.Companion value and the SessionEndHint are constructed here, so each create
                // call makes new instances of those three.
                0 -> {
                    val factory = delegateFactory as RootFlowNode.MetroFactory
                    // Each Provider here is invoked once per create call. Whether it hands back a
                    // shared instance or a new one is decided by the provider, and this code works
                    // either way.
                    val sessionStore = (factory.sessionStore as Provider<*>).invoke() as DatabaseSessionStore
                    val accountProviderAccessControl = (factory.accountProviderAccessControl as Provider<*>).invoke() as DefaultAccountProviderAccessControl
                    // navStateFlowFactory, presenter and intentResolver are cast to their own
                    // MetroFactory types rather than to Provider before invoke(). The value that
                    // invoke() returns is then cast again to the parameter type the constructor
                    // expects.
                    val navStateFlowFactory = (factory.navStateFlowFactory as RootNavStateFlowFactory.MetroFactory).invoke() as RulerTrackingMap
                    val matrixSessionCache = (factory.matrixSessionCache as Provider<*>).invoke() as MatrixSessionCache
                    val presenter = (factory.presenter as RootPresenter.MetroFactory).invoke() as RootPresenter
                    // Both of these are constructed inline with the argument 0 rather than read
                    // from the delegate, and the values are passed to the constructor as given.
                    val bugReportEntryPoint = DefaultBugReportEntryPoint(0)
                    val pathCompanion = Path.Companion(0)
                    val sessionEndHint = SessionEndHint()
                    val intentResolver = (factory.intentResolver as IntentResolver.MetroFactory).invoke() as IntentResolver
                    val oAuthActionFlow = (factory.oAuthActionFlow as Provider<*>).invoke() as DefaultOAuthActionFlow
                    val featureFlagService = (factory.featureFlagService as Provider<*>).invoke() as DefaultFeatureFlagService
                    val announcementService = (factory.announcementService as Provider<*>).invoke() as DefaultAnnouncementService
                    val analyticsService = (factory.analyticsService as Provider<*>).invoke() as AnalyticsService
                    val analyticsColdStartWatcher = (factory.analyticsColdStartWatcher as Provider<*>).invoke() as DefaultAnalyticsColdStartWatcher
                    val appCoroutineScope = (factory.appCoroutineScope as Provider<*>).invoke() as CoroutineScope
                    // The resolved values are passed positionally, in the same order in which they
                    // were obtained above.
                    return RootFlowNode(
                        buildContext, plugins, sessionStore, accountProviderAccessControl, navStateFlowFactory,
                        matrixSessionCache, presenter, bugReportEntryPoint, pathCompanion, sessionEndHint,
                        intentResolver, oAuthActionFlow, featureFlagService, announcementService, analyticsService,
                        analyticsColdStartWatcher, appCoroutineScope,
                    )
                }
                // Uses a SamplingContext as the delegate and reads its transactionContext and
                // sampleRand fields. Id 15 uses the same delegate type but casts those two fields,
                // and their results, to different types, so the id alone decides what each field
                // holds.
                1 -> {
                    val factory = delegateFactory as SamplingContext
                    val sessionGraphFactory = (factory.transactionContext as DefaultSessionGraphFactory.MetroFactory).invoke() as DefaultSessionGraphFactory
                    val imageLoaderHolder = (factory.sampleRand as Provider<*>).invoke() as DefaultImageLoaderHolder
                    return LoggedInAppScopeFlowNode(buildContext, plugins, sessionGraphFactory, imageLoaderHolder)
                }
                // This is the largest branch, with thirty-one constructor arguments. Twenty-one
                // values come from the delegate's fields, which are called with invoke() directly
                // instead of first being cast to Provider. The other eight are constructed here on
                // every call: the home, start chat, user profile, ftue and link-new-device entry
                // points, the module provider, LoadClass and the Logger$1 instance.
                2 -> {
                    val factory = delegateFactory as LoggedInFlowNode.MetroFactory
                    val homeEntryPoint = DefaultHomeEntryPoint()
                    val preferencesEntryPoint = factory.preferencesEntryPoint.invoke() as DefaultPreferencesEntryPoint
                    val startChatEntryPoint = DefaultStartChatEntryPoint()
                    val appNavigationStateService = factory.appNavigationStateService.invoke() as DefaultAppNavigationStateService
                    val secureBackupEntryPoint = factory.secureBackupEntryPoint.invoke() as DefaultSecureBackupEntryPoint
                    val userProfileEntryPoint = DefaultUserProfileEntryPoint()
                    val ftueEntryPoint = DefaultFtueEntryPoint()
                    val linkNewDeviceEntryPoint = DefaultLinkNewDeviceEntryPoint()
                    val sessionCoroutineScope = factory.sessionCoroutineScope.invoke() as CoroutineScope
                    val ftueService = factory.ftueService.invoke() as DefaultFtueService
                    val moduleProvider = ModuleProviderImpl()
                    val loadClass = LoadClass()
                    val matrixClient = factory.matrixClient.invoke() as RustMatrixClient
                    val sendingQueue = factory.sendingQueue.invoke() as SendQueues
                    val logger = `Logger$1`()
                    // mediaPreviewConfigMigration and analyticsRoomListStateWatcher (below) are
                    // the only fields in this branch cast to a specific MetroFactory before
                    // invoke(). The remaining fields are invoked as they are declared on the
                    // delegate.
                    val mediaPreviewConfigMigration = (factory.mediaPreviewConfigMigration as DefaultLogoutUseCase.MetroFactory).invoke() as LoggedInEventProcessor
                    val sessionEnterpriseService = factory.sessionEnterpriseService.invoke() as DefaultSessionEnterpriseService
                    val networkMonitor = factory.networkMonitor.invoke() as NetworkMonitor
                    val notificationConversationService = factory.notificationConversationService.invoke() as DefaultNotificationConversationService
                    val syncService = factory.syncService.invoke() as RustSyncService
                    val enterpriseService = factory.enterpriseService.invoke() as DefaultEnterpriseService
                    val appPreferencesStore = factory.appPreferencesStore.invoke() as DefaultAppPreferencesStore
                    val featureFlagService = factory.featureFlagService.invoke() as DefaultFeatureFlagService
                    val buildMeta = factory.buildMeta.invoke() as BuildMeta
                    val snackbarDispatcher = factory.snackbarDispatcher.invoke() as SnackbarDispatcher
                    val analyticsService = factory.analyticsService.invoke() as AnalyticsService
                    val analyticsRoomListStateWatcher = (factory.analyticsRoomListStateWatcher as DefaultFtueService.MetroFactory).invoke() as Retrofit
                    val createRoomEntryPoint = factory.createRoomEntryPoint.invoke() as DefaultCreateRoomEntryPoint
                    val activeLiveLocationShareManager = factory.activeLiveLocationShareManager.invoke() as DefaultActiveLiveLocationShareManager
                    // The constructor receives the values in the order they were resolved. The
                    // eight inline-built values sit among the resolved ones, for example
                    // homeEntryPoint first and logger fifteenth after buildContext and plugins.
                    return LoggedInFlowNode(
                        buildContext, plugins, homeEntryPoint, preferencesEntryPoint, startChatEntryPoint,
                        appNavigationStateService, secureBackupEntryPoint, userProfileEntryPoint, ftueEntryPoint,
                        linkNewDeviceEntryPoint, sessionCoroutineScope, ftueService, moduleProvider, loadClass,
                        matrixClient, sendingQueue, logger, mediaPreviewConfigMigration, sessionEnterpriseService,
                        networkMonitor, notificationConversationService, syncService, enterpriseService,
                        appPreferencesStore, featureFlagService, buildMeta, snackbarDispatcher, analyticsService,
                        analyticsRoomListStateWatcher, createRoomEntryPoint, activeLiveLocationShareManager,
                    )
                }
                // Builds the pre-login flow. The login entry point is made new on each call, while
                // the image loader holder and the cold start watcher come from the delegate. Id 12
                // reads the same two fields of the same delegate type but expects other types from
                // them.
                3 -> {
                    val factory = delegateFactory as NotLoggedInFlowNode.MetroFactory
                    val loginEntryPoint = DefaultLoginEntryPoint()
                    val imageLoaderHolder = factory.imageLoaderHolder.invoke() as DefaultImageLoaderHolder
                    val analyticsColdStartWatcher = factory.analyticsColdStartWatcher.invoke() as DefaultAnalyticsColdStartWatcher
                    return NotLoggedInFlowNode(buildContext, plugins, loginEntryPoint, imageLoaderHolder, analyticsColdStartWatcher)
                }
                // The delegate is a ShakeDetector.SamplePool whose head field holds the presenter
                // factory. Ids 20 and 24 follow the same path with other factory and result types,
                // so head must hold the factory that matches this id.
                4 -> {
                    val presenter = ((delegateFactory as ShakeDetector.SamplePool).head as LoggedInPresenter.MetroFactory).invoke() as LoggedInPresenter
                    return LoggedInNode(buildContext, plugins, presenter)
                }
                // A JoinRoom entry point and a SessionEndHint are constructed here. The client,
                // the membership observer and the analytics service come from the
                // snackbarDispatcher, roomMembershipObserver and observingJob fields, in that
                // order. Id 18 reads the same three fields for other values.
                5 -> {
                    val factory = delegateFactory as LoggedInEventProcessor
                    val client = (factory.snackbarDispatcher as Provider<*>).invoke() as RustMatrixClient
                    val joinRoomEntryPoint = DefaultJoinRoomEntryPoint()
                    val sessionEndHint = SessionEndHint()
                    val membershipObserver = (factory.roomMembershipObserver as DefaultReportRoom.MetroFactory).invoke() as Scope.SessionPair
                    val analyticsService = (factory.observingJob as Provider<*>).invoke() as AnalyticsService
                    return RoomFlowNode(buildContext, plugins, client, joinRoomEntryPoint, sessionEndHint, membershipObserver, analyticsService)
                }
                // Takes a RequestDetails delegate: url yields the knock-room dependency and
                // headers yields the analytics service. Id 26 also reads url and headers, but
                // reads url through InstanceFactory and gets a location presenter factory from it.
                6 -> {
                    val factory = delegateFactory as RequestDetails
                    val knockRoom = (factory.url as DefaultReportRoom.MetroFactory).invoke() as DefaultKnockRoom
                    val analyticsService = (factory.headers as Provider<*>).invoke() as AnalyticsService
                    return JoinedRoomFlowNode(buildContext, plugins, knockRoom, analyticsService)
                }
                // Builds the loaded joined-room flow from eight resolved values plus the room
                // details and space entry points, which are constructed here. The backtick-quoted
                // field names are read exactly as spelled, including the $delegate suffix.
                7 -> {
                    val factory = delegateFactory as SimpleVideoEncoder
                    val messagesEntryPoint = (factory.options as Provider<*>).invoke() as DefaultMessagesEntryPoint
                    val roomDetailsEntryPoint = DefaultRoomDetailsEntryPoint()
                    val spaceEntryPoint = DefaultSpaceEntryPoint()
                    val forwardEntryPoint = (factory.muxerConfig as Provider<*>).invoke() as DefaultForwardEntryPoint
                    val appNavigationStateService = (factory.`hasExynosCodec$delegate` as Provider<*>).invoke() as DefaultAppNavigationStateService
                    val sessionCoroutineScope = (factory.`mediaFormat$delegate` as Provider<*>).invoke() as CoroutineScope
                    val matrixClient = (factory.mediaCodec as Provider<*>).invoke() as RustMatrixClient
                    val activeRoomsHolder = (factory.bufferInfo as Provider<*>).invoke() as DefaultActiveRoomsHolder
                    val analyticsService = (factory.frameMuxer as Provider<*>).invoke() as AnalyticsService
                    val roomGraphFactory = (factory.surface as Provider<*>).invoke() as DefaultRoomGraphFactory
                    // The two inline entry points fill the second and third dependency positions,
                    // between the messages entry point and the forward entry point.
                    return JoinedRoomLoadedFlowNode(
                        buildContext, plugins, messagesEntryPoint, roomDetailsEntryPoint, spaceEntryPoint,
                        forwardEntryPoint, appNavigationStateService, sessionCoroutineScope, matrixClient,
                        activeRoomsHolder, analyticsService, roomGraphFactory,
                    )
                }
                // The Pool's pool field carries the presenter factory. The result of its invoke()
                // is AnalyticsOptInNode's only dependency besides buildContext and plugins.
                8 -> {
                    val presenter = ((delegateFactory as Pool).pool as AssetLicensesProvider.MetroFactory).invoke() as AnalyticsOptInPresenter
                    return AnalyticsOptInNode(buildContext, plugins, presenter)
                }
                // Passes a presenter factory and a renderer, not a ready-made presenter, into
                // AddPeopleNode.
                9 -> {
                    val factory = delegateFactory as AddPeopleNode.MetroFactory
                    val invitePeoplePresenterFactory = factory.invitePeoplePresenterFactory.invoke() as DefaultInvitePeoplePresenter.Factory.Impl
                    val invitePeopleRenderer = factory.invitePeopleRenderer.invoke() as DefaultInvitePeopleRenderer
                    return AddPeopleNode(buildContext, plugins, invitePeoplePresenterFactory, invitePeopleRenderer)
                }
                // ShareNode.MetroFactory is the delegate here even though ConfigureRoomNode is
                // built. Its roomSelectEntryPoint field supplies the analytics service argument.
                10 -> {
                    val factory = delegateFactory as ShareNode.MetroFactory
                    val presenterFactory = factory.presenterFactory.invoke() as ConfigureRoomPresenter.Factory.Impl
                    val analyticsService = factory.roomSelectEntryPoint.invoke() as AnalyticsService
                    return ConfigureRoomNode(buildContext, plugins, presenterFactory, analyticsService)
                }
                // Uses the same delegate type as id 27. Both branches read presenterFactory and
                // roomSelectEntryPoint; here they give the forward presenter factory and the room
                // select entry point.
                11 -> {
                    val factory = delegateFactory as ForwardMessagesNode.MetroFactory
                    val presenterFactory = factory.presenterFactory.invoke() as ForwardMessagesPresenter.Factory.Impl
                    val roomSelectEntryPoint = factory.roomSelectEntryPoint.invoke() as DefaultRoomSelectEntryPoint
                    return ForwardMessagesNode(buildContext, plugins, presenterFactory, roomSelectEntryPoint)
                }
                // CrashDetail is built inline with the argument 29 and passed between the two
                // resolved values. The ftue service comes from imageLoaderHolder, and the lock
                // screen entry point comes from analyticsColdStartWatcher.
                12 -> {
                    val factory = delegateFactory as NotLoggedInFlowNode.MetroFactory
                    val defaultFtueService = factory.imageLoaderHolder.invoke() as DefaultFtueService
                    val crashDetail = CrashDetail(29)
                    val lockScreenEntryPoint = factory.analyticsColdStartWatcher.invoke() as DefaultLockScreenEntryPoint
                    return FtueFlowNode(buildContext, plugins, defaultFtueService, crashDetail, lockScreenEntryPoint)
                }
                // Needs only one value: presenterFactory, read from a ReportRoomNode.MetroFactory
                // delegate and cast to the notifications opt-in presenter factory.
                13 -> {
                    val presenterFactory = (delegateFactory as ReportRoomNode.MetroFactory).presenterFactory.invoke() as NotificationsOptInPresenter.Factory.Impl
                    return NotificationsOptInNode(buildContext, plugins, presenterFactory)
                }
                // The room and defaultTimelineProvider fields of PollRepository.MetroFactory
                // supply the outgoing verification entry point and the secure backup entry point,
                // in that order.
                14 -> {
                    val factory = delegateFactory as PollRepository.MetroFactory
                    val outgoingVerificationEntryPoint = factory.room.invoke() as DefaultOutgoingVerificationEntryPoint
                    val secureBackupEntryPoint = factory.defaultTimelineProvider.invoke() as DefaultSecureBackupEntryPoint
                    return FtueSessionVerificationFlowNode(buildContext, plugins, outgoingVerificationEntryPoint, secureBackupEntryPoint)
                }
                // This is the second SamplingContext branch (see id 1). transactionContext is
                // invoked as an AssetLicensesProvider.MetroFactory and its result is cast to
                // Presenter<*>. With a star projection only the class is checked, not the
                // presenter's state type.
                15 -> {
                    val factory = delegateFactory as SamplingContext
                    val presenter = (factory.transactionContext as AssetLicensesProvider.MetroFactory).invoke() as Presenter<*>
                    val directLogoutView = (factory.sampleRand as Provider<*>).invoke() as DefaultDirectLogoutView
                    return ChooseSelfVerificationModeNode(buildContext, plugins, presenter, directLogoutView)
                }
                // Builds the home flow from eleven values, each read from a field of an
                // AnchoredDraggableState<*> and cast. velocityThreshold is invoked as a
                // HomePresenter.MetroFactory, and the other ten fields are invoked as plain
                // Providers.
                16 -> {
                    val factory = delegateFactory as AnchoredDraggableState<*>
                    val matrixClient = (factory.positionalThreshold as Provider<*>).invoke() as RustMatrixClient
                    val presenter = (factory.velocityThreshold as HomePresenter.MetroFactory).invoke() as HomePresenter
                    val inviteFriendsUseCase = (factory.confirmValueChange as Provider<*>).invoke() as DefaultInviteFriendsUseCase
                    val analyticsService = (factory.dragMutex as Provider<*>).invoke() as AnalyticsService
                    val acceptDeclineInviteView = (factory.`currentValue$delegate` as Provider<*>).invoke() as DefaultAcceptDeclineInviteView
                    val directLogoutView = (factory.`dragTarget$delegate` as Provider<*>).invoke() as DefaultDirectLogoutView
                    val reportRoomEntryPoint = (factory.`anchors$delegate` as Provider<*>).invoke() as DefaultReportRoomEntryPoint
                    val declineInviteAndBlockUserEntryPoint = (factory.`closestValue$delegate` as Provider<*>).invoke() as DefaultDeclineAndBlockEntryPoint
                    val changeRoomMemberRolesEntryPoint = (factory.`offset$delegate` as Provider<*>).invoke() as DefaultChangeRoomMemberRolesEntyPoint
                    val leaveRoomRenderer = (factory.`lastVelocity$delegate` as Provider<*>).invoke() as InternalLeaveRoomRenderer
                    val sessionCoroutineScope = (factory.anchoredDragScope as Provider<*>).invoke() as CoroutineScope
                    // The session coroutine scope is resolved last and passed last, after the
                    // leave-room renderer.
                    return HomeFlowNode(
                        buildContext, plugins, matrixClient, presenter, inviteFriendsUseCase, analyticsService,
                        acceptDeclineInviteView, directLogoutView, reportRoomEntryPoint,
                        declineInviteAndBlockUserEntryPoint, changeRoomMemberRolesEntryPoint, leaveRoomRenderer,
                        sessionCoroutineScope,
                    )
                }
                // SignedOutNode.MetroFactory is also the delegate for id 23. The cast applied to
                // the result of presenterFactory decides which presenter factory type is expected.
                17 -> {
                    val presenterFactory = (delegateFactory as SignedOutNode.MetroFactory).presenterFactory.invoke() as DeclineAndBlockPresenter.Factory.Impl
                    return DeclineAndBlockNode(buildContext, plugins, presenterFactory)
                }
                // Reads the same three LoggedInEventProcessor fields as id 5. Here
                // snackbarDispatcher is invoked as a LoggedInPresenter.MetroFactory, and its
                // result becomes the first dependency of JoinRoomFlowNode.
                18 -> {
                    val factory = delegateFactory as LoggedInEventProcessor
                    val encoder = (factory.snackbarDispatcher as LoggedInPresenter.MetroFactory).invoke() as SimpleVideoEncoder
                    val acceptDeclineInviteView = (factory.roomMembershipObserver as Provider<*>).invoke() as DefaultAcceptDeclineInviteView
                    val declineAndBlockEntryPoint = (factory.observingJob as Provider<*>).invoke() as DefaultDeclineAndBlockEntryPoint
                    return JoinRoomFlowNode(buildContext, plugins, encoder, acceptDeclineInviteView, declineAndBlockEntryPoint)
                }
                // The presenter field of LogoutNode.MetroFactory is invoked as a
                // DefaultKnockRoom.MetroFactory. Ids 22 and 25 follow this same chain, while the
                // else branch reads the same field through RootNavStateFlowFactory.MetroFactory
                // instead.
                19 -> {
                    val presenter = ((delegateFactory as LogoutNode.MetroFactory).presenter as DefaultKnockRoom.MetroFactory).invoke() as LeaveSpacePresenter
                    return KnockRequestsListNode(buildContext, plugins, presenter)
                }
                // Uses the same SamplePool head path as ids 4 and 24, with a
                // DefaultTestPush.MetroFactory expected in head.
                20 -> {
                    val presenter = ((delegateFactory as ShakeDetector.SamplePool).head as DefaultTestPush.MetroFactory).invoke() as LeaveSpacePresenter
                    return DependencyLicensesListNode(buildContext, plugins, presenter)
                }
                // Resolves four values from SyncOrchestrator.MetroFactory fields, each invoked and
                // cast in the order the LinkNewDeviceFlowNode constructor takes them: scope,
                // mobile handler, desktop handler, then the enterprise service.
                21 -> {
                    val factory = delegateFactory as SyncOrchestrator.MetroFactory
                    val sessionCoroutineScope = factory.appForegroundStateService.invoke() as CoroutineScope
                    val linkNewMobileHandler = factory.networkMonitor.invoke() as LinkNewMobileHandler
                    val linkNewDesktopHandler = factory.dispatchers.invoke() as LinkNewDesktopHandler
                    val sessionEnterpriseService = factory.analyticsService.invoke() as DefaultSessionEnterpriseService
                    return LinkNewDeviceFlowNode(
                        buildContext, plugins, sessionCoroutineScope, linkNewMobileHandler, linkNewDesktopHandler,
                        sessionEnterpriseService,
                    )
                }
                // Uses the same read chain as ids 19 and 25. Only the cast of the result, to
                // ReportRoomPresenter, and the node class differ.
                22 -> {
                    val presenter = ((delegateFactory as LogoutNode.MetroFactory).presenter as DefaultKnockRoom.MetroFactory).invoke() as ReportRoomPresenter
                    return DesktopNoticeNode(buildContext, plugins, presenter)
                }
                // Shares its delegate type with id 17, but expects the enter-number presenter
                // factory from presenterFactory.
                23 -> {
                    val presenterFactory = (delegateFactory as SignedOutNode.MetroFactory).presenterFactory.invoke() as EnterNumberPresenter.Factory.Impl
                    return EnterNumberNode(buildContext, plugins, presenterFactory)
                }
                // Uses the SamplePool head path again, this time with an
                // AssetLicensesProvider.MetroFactory in head, and passes the result to the root
                // screen of the link-new-device flow.
                24 -> {
                    val presenter = ((delegateFactory as ShakeDetector.SamplePool).head as AssetLicensesProvider.MetroFactory).invoke() as ReportRoomPresenter
                    return LinkNewDeviceRootNode(buildContext, plugins, presenter)
                }
                // Uses the same cast chain and result type as id 19 but builds ScanQrCodeNode
                // instead of KnockRequestsListNode, so the two ids differ only in the node class.
                25 -> {
                    val presenter = ((delegateFactory as LogoutNode.MetroFactory).presenter as DefaultKnockRoom.MetroFactory).invoke() as LeaveSpacePresenter
                    return ScanQrCodeNode(buildContext, plugins, presenter)
                }
                // url is cast to InstanceFactory rather than to a MetroFactory or Provider, and
                // its invoke() yields the location share presenter factory. headers supplies the
                // analytics service as in id 6.
                26 -> {
                    val factory = delegateFactory as RequestDetails
                    val presenterFactory = (factory.url as InstanceFactory<*>).invoke() as ShareLocationPresenter.Factory.Impl
                    val analyticsService = (factory.headers as Provider<*>).invoke() as AnalyticsService
                    return ShareLocationNode(buildContext, plugins, presenterFactory, analyticsService)
                }
                // Reads the same two fields as id 11. Here presenterFactory yields the
                // show-location presenter factory and roomSelectEntryPoint yields the analytics
                // service.
                27 -> {
                    val factory = delegateFactory as ForwardMessagesNode.MetroFactory
                    val presenterFactory = factory.presenterFactory.invoke() as ShowLocationPresenter.Factory.Impl
                    val analyticsService = factory.roomSelectEntryPoint.invoke() as AnalyticsService
                    return ShowLocationNode(buildContext, plugins, presenterFactory, analyticsService)
                }
                // The lockScreenEntryPoint field of PreferencesFlowNode.MetroFactory yields the
                // pin code manager, which is the node's only dependency.
                28 -> {
                    val pinCodeManager = (delegateFactory as PreferencesFlowNode.MetroFactory).lockScreenEntryPoint.invoke() as DefaultPinCodeManager
                    return LockScreenSettingsFlowNode(buildContext, plugins, pinCodeManager)
                }
                else -> {
                    // Reached for every id not matched above, for example 29 or -1. The delegate
                    // must then be a LogoutNode.MetroFactory whose presenter field is a
                    // RootNavStateFlowFactory.MetroFactory; otherwise the cast throws
                    // ClassCastException and no node is built.
                    val presenter = ((delegateFactory as LogoutNode.MetroFactory).presenter as RootNavStateFlowFactory.MetroFactory).invoke() as CreatePollPresenter
                    return LockScreenSettingsNode(buildContext, plugins, presenter)
                }
            }
        }
    }
}
