/*
 * Builds Appyx Node instances for thirty different screens from one factory class whose integer
 * key picks the node type. Each create call casts the stored delegate object to the type that the
 * chosen branch expects. It then reads one or more fields from the delegate, invokes each as a
 * provider or factory, and casts every result to the exact dependency type. Those results go, with
 * the build context and plugin list, into a node constructor. The key and the delegate are set
 * once when Impl is built and are never reassigned, so each pair must match. No state is kept
 * between calls, and every call constructs a fresh node.
 */
package io.element.android.features.preferences.impl.labs

import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin
import com.squareup.seismic.ShakeDetector

import dev.zacsweers.metro.Provider

import io.element.android.appnav.LoggedInEventProcessor
import io.element.android.appnav.RootFlowNode
import io.element.android.appnav.di.SyncOrchestrator
import io.element.android.appnav.loggedin.LoggedInPresenter
import io.element.android.appnav.loggedin.SendQueues
import io.element.android.appnav.root.RootPresenter
import io.element.android.features.call.impl.DefaultElementCallEntryPoint
import io.element.android.features.call.impl.ui.CallScreenPresenter
import io.element.android.features.forward.impl.ForwardMessagesNode
import io.element.android.features.ftue.impl.state.DefaultFtueService
import io.element.android.features.home.impl.HomePresenter
import io.element.android.features.invitepeople.impl.DefaultInvitePeoplePresenter
import io.element.android.features.invitepeople.impl.DefaultInvitePeopleRenderer
import io.element.android.features.joinroom.impl.di.DefaultKnockRoom
import io.element.android.features.knockrequests.impl.list.DefaultKnockRequestsListEntryPoint
import io.element.android.features.leaveroom.impl.InternalLeaveRoomRenderer
import io.element.android.features.licenses.impl.AssetLicensesProvider
import io.element.android.features.licenses.impl.DefaultOpenSourcesLicensesEntryPoint
import io.element.android.features.lockscreen.impl.DefaultLockScreenEntryPoint
import io.element.android.features.lockscreen.impl.DefaultLockScreenService
import io.element.android.features.logout.impl.DefaultLogoutUseCase
import io.element.android.features.logout.impl.LogoutNode
import io.element.android.features.logout.impl.LogoutPresenter
import io.element.android.features.logout.impl.direct.DefaultDirectLogoutView
import io.element.android.features.messages.impl.DefaultMessagesEntryPoint
import io.element.android.features.poll.impl.create.CreatePollPresenter
import io.element.android.features.poll.impl.history.DefaultPollHistoryEntryPoint
import io.element.android.features.poll.impl.history.PollHistoryNode
import io.element.android.features.preferences.impl.PreferencesFlowNode
import io.element.android.features.preferences.impl.advanced.AdvancedSettingsNode
import io.element.android.features.preferences.impl.analytics.AnalyticsSettingsNode
import io.element.android.features.preferences.impl.analytics.AnalyticsSettingsPresenter
import io.element.android.features.preferences.impl.blockedusers.BlockedUsersNode
import io.element.android.features.preferences.impl.developer.DeveloperSettingsNode
import io.element.android.features.preferences.impl.developer.appsettings.AppDeveloperSettingsNode
import io.element.android.features.preferences.impl.developer.appsettings.AppDeveloperSettingsPresenter
import io.element.android.features.preferences.impl.notifications.NotificationSettingsNode
import io.element.android.features.preferences.impl.notifications.edit.EditDefaultNotificationSettingNode
import io.element.android.features.preferences.impl.notifications.edit.EditDefaultNotificationSettingPresenter
import io.element.android.features.preferences.impl.root.PreferencesRootNode
import io.element.android.features.preferences.impl.user.editprofile.EditUserProfileNode
import io.element.android.features.preferences.impl.user.editprofile.EditUserProfilePresenter
import io.element.android.features.rageshake.impl.bugreport.BugReportNode
import io.element.android.features.rageshake.impl.reporter.DefaultBugReporter
import io.element.android.features.reportroom.impl.DefaultReportRoom
import io.element.android.features.reportroom.impl.DefaultReportRoomEntryPoint
import io.element.android.features.reportroom.impl.ReportRoomNode
import io.element.android.features.reportroom.impl.ReportRoomPresenter
import io.element.android.features.rolesandpermissions.impl.DefaultRolesAndPermissionsEntryPoint
import io.element.android.features.rolesandpermissions.impl.RolesAndPermissionsFlowNode
import io.element.android.features.rolesandpermissions.impl.permissions.ChangeRoomPermissionsNode
import io.element.android.features.rolesandpermissions.impl.roles.ChangeRolesNode
import io.element.android.features.rolesandpermissions.impl.roles.ChangeRolesPresenter
import io.element.android.features.rolesandpermissions.impl.roles.ChangeRoomMemberRolesRootNode
import io.element.android.features.rolesandpermissions.impl.roles.DefaultChangeRoomMemberRolesEntyPoint
import io.element.android.features.rolesandpermissions.impl.root.RolesAndPermissionsNode
import io.element.android.features.roomaliasresolver.impl.RoomAliasResolverNode
import io.element.android.features.roomdetails.impl.RoomDetailsFlowNode
import io.element.android.features.roomdetails.impl.RoomDetailsNode
import io.element.android.features.roomdetails.impl.RoomDetailsPresenter
import io.element.android.features.roomdetails.impl.di.`RoomMemberModule$provideRoomMemberDetailsPresenterFactory$1`
import io.element.android.features.roomdetails.impl.invite.RoomInviteMembersNode
import io.element.android.features.roomdetails.impl.members.RoomMemberListNode
import io.element.android.features.roomdetails.impl.members.details.RoomMemberDetailsNode
import io.element.android.features.roomdetails.impl.notificationsettings.RoomNotificationSettingsNode
import io.element.android.features.roomdetails.impl.notificationsettings.RoomNotificationSettingsPresenter
import io.element.android.features.roomdetailsedit.impl.DefaultRoomDetailsEditEntryPoint
import io.element.android.features.roomdetailsedit.impl.RoomDetailsEditNode
import io.element.android.features.roomdetailsedit.impl.RoomDetailsEditPresenter
import io.element.android.features.roomdirectory.impl.root.RoomDirectoryNode
import io.element.android.features.roommembermoderation.impl.DefaultRoomMemberModerationRenderer
import io.element.android.features.securebackup.impl.disable.SecureBackupDisableNode
import io.element.android.features.securebackup.impl.enter.SecureBackupEnterRecoveryKeyNode
import io.element.android.features.securityandprivacy.impl.DefaultSecurityAndPrivacyEntryPoint
import io.element.android.features.signedout.impl.SignedOutNode
import io.element.android.features.signedout.impl.SignedOutPresenter
import io.element.android.features.space.impl.leave.LeaveSpacePresenter
import io.element.android.features.startchat.impl.StartChatFlowNode
import io.element.android.features.userprofile.impl.root.UserProfileNode
import io.element.android.features.verifysession.impl.outgoing.DefaultOutgoingVerificationEntryPoint
import io.element.android.libraries.architecture.AssistedNodeFactory
import io.element.android.libraries.matrix.api.room.BaseRoom
import io.element.android.libraries.matrix.impl.permalink.DefaultPermalinkBuilder
import io.element.android.libraries.matrix.impl.room.JoinedRustRoom
import io.element.android.libraries.mediaviewer.impl.DefaultMediaGalleryEntryPoint
import io.element.android.libraries.mediaviewer.impl.DefaultMediaViewerEntryPoint
import io.element.android.libraries.mediaviewer.impl.viewer.MediaViewerPresenter
import io.element.android.libraries.network.RetrofitFactory
import io.element.android.libraries.push.impl.push.DefaultPushHandler
import io.element.android.libraries.push.impl.test.DefaultTestPush
import io.element.android.services.analytics.api.AnalyticsService
import io.element.android.x.di.DefaultRoomGraphFactory
import io.sentry.RequestDetails
import io.sentry.SamplingContext
import io.sentry.SentryThreadFactory
import io.sentry.util.LoadClass

import kotlinx.coroutines.selects.impl.SelectClause1Impl

import okio.impl.AsyncTimeout
import okio.impl.Path

import org.maplibre.android.ModuleProviderImpl

/**
 * The interface has no members of its own and only serves as the enclosing scope for Impl, so
 * callers refer to the factory as LabsNode_AssistedFactory.Impl.
 */
interface LabsNode_AssistedFactory {
  /**
   * Shared node factory: [classId] selects which node is built and how [delegateFactory] is read.
   */
  public class Impl(
    @JvmField public val classId: Int,
    @JvmField public val delegateFactory: Any
  ) : AssistedNodeFactory<Node> {
    /**
     * Dispatches on classId and passes buildContext and plugins unchanged as the first two
     * constructor arguments of every node. Any mismatch between classId and the runtime type of
     * delegateFactory, or a provider result of the wrong type, surfaces as a ClassCastException
     * from the `as` casts. A null result fails the cast as well, because every target type is
     * non-null.
     */
    public override fun create(buildContext: BuildContext, plugins: List<Plugin>): Node {
      // The when has one branch for each key from 0 to 28 plus an else, which makes it exhaustive
      // over Int. Any key outside that range, including negative ones, falls through to the last
      // branch instead of raising an error.
      return when (classId) {
        // Key 0 expects a ShakeDetector.SamplePool. Its head must be a
        // DefaultLogoutUseCase.MetroFactory whose invoke result is a SignedOutPresenter. Key 18
        // reaches the same factory type and result type, but it goes through
        // LogoutNode.MetroFactory.presenter instead.
        0 -> {
        val presenter = ((delegateFactory as ShakeDetector.SamplePool).head as DefaultLogoutUseCase.MetroFactory).invoke() as SignedOutPresenter
        // presenter_ is a second val with an explicit type that refers to the same object. It
        // creates no copy and performs no extra check beyond the cast above.
        val presenter_: SignedOutPresenter = presenter
        LabsNode(buildContext, plugins, presenter_)
        }
        // Key 1 expects a LogoutNode.MetroFactory. The factory held in its presenter field must
        // yield a CreatePollPresenter, which becomes the only dependency of the PollHistoryNode.
        1 -> {
        val presenter = ((delegateFactory as LogoutNode.MetroFactory).presenter as RootPresenter.MetroFactory).invoke() as CreatePollPresenter
        val presenter_: CreatePollPresenter = presenter
        PollHistoryNode(buildContext, plugins, presenter_)
        }
        2 -> {
        // Of the six dependencies for key 2, only the lock screen entry point comes from the
        // delegate. It is read from PreferencesFlowNode.MetroFactory.lockScreenEntryPoint, and key
        // 17 reads that same field expecting a DefaultRoomGraphFactory instead.
        val lockScreenEntryPoint = (delegateFactory as PreferencesFlowNode.MetroFactory).lockScreenEntryPoint.invoke() as DefaultLockScreenEntryPoint
        // These five objects are constructed directly on each call instead of being taken from the
        // delegate, so every PreferencesFlowNode built here receives its own new instances of
        // them.
        val moduleProvider = ModuleProviderImpl()
        val asyncTimeoutCompanion = AsyncTimeout.Companion()
        val pathCompanion = Path.Companion(0)
        val openSourcesLicensesEntryPoint = DefaultOpenSourcesLicensesEntryPoint()
        val loadClass = LoadClass()
        PreferencesFlowNode(buildContext, plugins, lockScreenEntryPoint, moduleProvider, asyncTimeoutCompanion, pathCompanion, openSourcesLicensesEntryPoint, loadClass)
        }
        // Key 3 follows the same two-step pattern as key 1. It casts the delegate to
        // LogoutNode.MetroFactory, casts presenter to a factory type, and casts that factory's
        // result to the presenter type the node takes.
        3 -> {
        val presenter = ((delegateFactory as LogoutNode.MetroFactory).presenter as DefaultFtueService.MetroFactory).invoke() as MediaViewerPresenter
        val presenter_: MediaViewerPresenter = presenter
        AdvancedSettingsNode(buildContext, plugins, presenter_)
        }
        4 -> {
        // SamplePool.head is read by keys 0, 4, 6, 15, 19 and 27, each time cast to a different
        // MetroFactory type. The head therefore decides which of those keys a given delegate can
        // serve.
        val presenter = ((delegateFactory as ShakeDetector.SamplePool).head as DefaultTestPush.MetroFactory).invoke() as AnalyticsSettingsPresenter
        val presenter_: AnalyticsSettingsPresenter = presenter
        AnalyticsSettingsNode(buildContext, plugins, presenter_)
        }
        5 -> {
        // LogoutNode.MetroFactory.presenter is read by keys 1, 3, 5, 8, 18 and 28. Each of those
        // keys succeeds only when presenter holds the factory type that key casts to.
        val presenter = ((delegateFactory as LogoutNode.MetroFactory).presenter as AssetLicensesProvider.MetroFactory).invoke() as ReportRoomPresenter
        val presenter_: ReportRoomPresenter = presenter
        BlockedUsersNode(buildContext, plugins, presenter_)
        }
        6 -> {
        val presenter = ((delegateFactory as ShakeDetector.SamplePool).head as LoggedInPresenter.MetroFactory).invoke() as DefaultInvitePeoplePresenter
        val presenter_: DefaultInvitePeoplePresenter = presenter
        DeveloperSettingsNode(buildContext, plugins, presenter_)
        }
        7 -> {
        // Key 7 invokes createRoomEntryPoint directly, with no intermediate factory cast. Key 14
        // reads the same field expecting a JoinedRustRoom, so which key works depends on what the
        // provider behind the field returns.
        val presenter = (delegateFactory as StartChatFlowNode.MetroFactory).createRoomEntryPoint.invoke() as AppDeveloperSettingsPresenter
        val presenter_: AppDeveloperSettingsPresenter = presenter
        AppDeveloperSettingsNode(buildContext, plugins, presenter_)
        }
        8 -> {
        // Key 8 builds a NotificationSettingsNode from a DefaultInvitePeoplePresenter, the same
        // result type that key 6 gets through SamplePool.head and LoggedInPresenter.MetroFactory.
        val presenter = ((delegateFactory as LogoutNode.MetroFactory).presenter as DefaultLockScreenService.MetroFactory).invoke() as DefaultInvitePeoplePresenter
        val presenter_: DefaultInvitePeoplePresenter = presenter
        NotificationSettingsNode(buildContext, plugins, presenter_)
        }
        9 -> {
        // Keys 9 and 11 both read SignedOutNode.MetroFactory.presenterFactory and pass a factory,
        // not a presenter, to their node. For example, key 9 needs the provider to return an
        // EditDefaultNotificationSettingPresenter.Factory.Impl, while key 11 needs an
        // EditUserProfilePresenter.Factory.Impl.
        val presenterFactory = (delegateFactory as SignedOutNode.MetroFactory).presenterFactory.invoke() as EditDefaultNotificationSettingPresenter.Factory.Impl
        val presenterFactory_: EditDefaultNotificationSettingPresenter.Factory.Impl = presenterFactory
        EditDefaultNotificationSettingNode(buildContext, plugins, presenterFactory_)
        }
        10 -> {
        // Key 10 reads two fields of a RequestDetails delegate in order, url first and then
        // headers. If the url cast or its invoke throws, headers is never read and no node is
        // built.
        val presenter = ((delegateFactory as RequestDetails).url as DefaultPushHandler.MetroFactory).invoke() as CallScreenPresenter
        val presenter_: CallScreenPresenter = presenter
        // The headers field is cast to the generic Provider<*> and invoked. Only the cast on the
        // result checks that it is a DefaultDirectLogoutView.
        val logoutView = ((delegateFactory as RequestDetails).headers as Provider<*>).invoke() as DefaultDirectLogoutView
        val logoutView_: DefaultDirectLogoutView = logoutView
        PreferencesRootNode(buildContext, plugins, presenter_, logoutView_)
        }
        11 -> {
        val presenterFactory = (delegateFactory as SignedOutNode.MetroFactory).presenterFactory.invoke() as EditUserProfilePresenter.Factory.Impl
        val presenterFactory_: EditUserProfilePresenter.Factory.Impl = presenterFactory
        EditUserProfileNode(buildContext, plugins, presenterFactory_)
        }
        12 -> {
        // Key 12 expects a SamplingContext. Its transactionContext must be a
        // LogoutPresenter.MetroFactory that yields a RootPresenter, and its sampleRand must be a
        // provider of a DefaultBugReporter. BugReportNode receives both.
        val presenter = ((delegateFactory as SamplingContext).transactionContext as LogoutPresenter.MetroFactory).invoke() as RootPresenter
        val presenter_: RootPresenter = presenter
        val bugReporter = ((delegateFactory as SamplingContext).sampleRand as Provider<*>).invoke() as DefaultBugReporter
        val bugReporter_: DefaultBugReporter = bugReporter
        BugReportNode(buildContext, plugins, presenter_, bugReporter_)
        }
        13 -> {
        // ReportRoomNode.MetroFactory.presenterFactory serves keys 13 and 16. Key 13 casts its
        // result to ReportRoomPresenter.Factory.Impl, and key 16 casts it to
        // ChangeRolesPresenter.Factory.Impl.
        val presenterFactory = (delegateFactory as ReportRoomNode.MetroFactory).presenterFactory.invoke() as ReportRoomPresenter.Factory.Impl
        val presenterFactory_: ReportRoomPresenter.Factory.Impl = presenterFactory
        ReportRoomNode(buildContext, plugins, presenterFactory_)
        }
        14 -> {
        // The room object is handed to RolesAndPermissionsFlowNode as the concrete JoinedRustRoom
        // type, so the provider must return that class and not merely some other room
        // implementation.
        val room = (delegateFactory as StartChatFlowNode.MetroFactory).createRoomEntryPoint.invoke() as JoinedRustRoom
        val room_: JoinedRustRoom = room
        RolesAndPermissionsFlowNode(buildContext, plugins, room_)
        }
        15 -> {
        // The same RetrofitFactory.MetroFactory type appears in key 15 through SamplePool.head,
        // yielding a MediaViewerPresenter, and in key 28 through
        // LogoutNode.MetroFactory.presenter, yielding a ReportRoomPresenter.
        val presenter = ((delegateFactory as ShakeDetector.SamplePool).head as RetrofitFactory.MetroFactory).invoke() as MediaViewerPresenter
        val presenter_: MediaViewerPresenter = presenter
        ChangeRoomPermissionsNode(buildContext, plugins, presenter_)
        }
        16 -> {
        val presenterFactory = (delegateFactory as ReportRoomNode.MetroFactory).presenterFactory.invoke() as ChangeRolesPresenter.Factory.Impl
        val presenterFactory_: ChangeRolesPresenter.Factory.Impl = presenterFactory
        ChangeRolesNode(buildContext, plugins, presenterFactory_)
        }
        17 -> {
        // Key 17 passes a DefaultRoomGraphFactory, not a presenter, so the root node gets a
        // factory it can call later.
        val roomGraphFactory = (delegateFactory as PreferencesFlowNode.MetroFactory).lockScreenEntryPoint.invoke() as DefaultRoomGraphFactory
        val roomGraphFactory_: DefaultRoomGraphFactory = roomGraphFactory
        ChangeRoomMemberRolesRootNode(buildContext, plugins, roomGraphFactory_)
        }
        18 -> {
        val presenter = ((delegateFactory as LogoutNode.MetroFactory).presenter as DefaultLogoutUseCase.MetroFactory).invoke() as SignedOutPresenter
        val presenter_: SignedOutPresenter = presenter
        RolesAndPermissionsNode(buildContext, plugins, presenter_)
        }
        19 -> {
        // Key 19 gets a DefaultKnockRoom from a DefaultReportRoom.MetroFactory held in
        // SamplePool.head. Key 29 and above reach the same factory type through
        // SentryThreadFactory instead.
        val room = ((delegateFactory as ShakeDetector.SamplePool).head as DefaultReportRoom.MetroFactory).invoke() as DefaultKnockRoom
        val room_: DefaultKnockRoom = room
        RoomAliasResolverNode(buildContext, plugins, room_)
        }
        20 -> {
        // RoomDetailsFlowNode takes fourteen dependencies. Twelve come from
        // RootFlowNode.MetroFactory fields, and two, this one and the media gallery entry point,
        // are constructed here on every call.
        val pollHistoryEntryPoint_ = DefaultPollHistoryEntryPoint()
        // Each delegate field is cast to Provider<*>, invoked once and cast to one dependency, and
        // the results are read in constructor argument order. For example, the sessionStore field
        // supplies the call entry point, and accountProviderAccessControl supplies the room.
        val elementCallEntryPoint = ((delegateFactory as RootFlowNode.MetroFactory).sessionStore as Provider<*>).invoke() as DefaultElementCallEntryPoint
        val room = ((delegateFactory as RootFlowNode.MetroFactory).accountProviderAccessControl as Provider<*>).invoke() as JoinedRustRoom
        val analyticsService = ((delegateFactory as RootFlowNode.MetroFactory).matrixSessionCache as Provider<*>).invoke() as AnalyticsService
        val messagesEntryPoint = ((delegateFactory as RootFlowNode.MetroFactory).oAuthActionFlow as Provider<*>).invoke() as DefaultMessagesEntryPoint
        val knockRequestsListEntryPoint = ((delegateFactory as RootFlowNode.MetroFactory).featureFlagService as Provider<*>).invoke() as DefaultKnockRequestsListEntryPoint
        val mediaViewerEntryPoint = ((delegateFactory as RootFlowNode.MetroFactory).announcementService as Provider<*>).invoke() as DefaultMediaViewerEntryPoint
        // The media gallery entry point is built fresh, so two RoomDetailsFlowNodes from this
        // factory never share one.
        val mediaGalleryEntryPoint_ = DefaultMediaGalleryEntryPoint()
        val outgoingVerificationEntryPoint = ((delegateFactory as RootFlowNode.MetroFactory).analyticsService as Provider<*>).invoke() as DefaultOutgoingVerificationEntryPoint
        val reportRoomEntryPoint = ((delegateFactory as RootFlowNode.MetroFactory).analyticsColdStartWatcher as Provider<*>).invoke() as DefaultReportRoomEntryPoint
        val changeRoomMemberRolesEntryPoint = ((delegateFactory as RootFlowNode.MetroFactory).appCoroutineScope as Provider<*>).invoke() as DefaultChangeRoomMemberRolesEntyPoint
        val rolesAndPermissionsEntryPoint = ((delegateFactory as RootFlowNode.MetroFactory).navStateFlowFactory as Provider<*>).invoke() as DefaultRolesAndPermissionsEntryPoint
        val securityAndPrivacyEntryPoint = ((delegateFactory as RootFlowNode.MetroFactory).presenter as Provider<*>).invoke() as DefaultSecurityAndPrivacyEntryPoint
        val roomDetailsEditEntryPoint = ((delegateFactory as RootFlowNode.MetroFactory).intentResolver as Provider<*>).invoke() as DefaultRoomDetailsEditEntryPoint
        // Arguments are positional and the constructor order must match. Swapping two entry points
        // of compatible types would compile but wire the wrong navigation targets.
        RoomDetailsFlowNode(buildContext, plugins, pollHistoryEntryPoint_, elementCallEntryPoint, room, analyticsService, messagesEntryPoint, knockRequestsListEntryPoint, mediaViewerEntryPoint, mediaGalleryEntryPoint_, outgoingVerificationEntryPoint, reportRoomEntryPoint, changeRoomMemberRolesEntryPoint, rolesAndPermissionsEntryPoint, securityAndPrivacyEntryPoint, roomDetailsEditEntryPoint)
        }
        21 -> {
        // Key 21 reads four fields of a SelectClause1Impl. clauseObject must be a
        // RoomDetailsPresenter.MetroFactory that yields a HomePresenter, and regFunc,
        // processResFunc and onCancellationConstructor are used as plain providers.
        val presenter = ((delegateFactory as SelectClause1Impl).clauseObject as RoomDetailsPresenter.MetroFactory).invoke() as HomePresenter
        val presenter_: HomePresenter = presenter
        // The room is cast only to the BaseRoom interface here, unlike keys 14, 20 and 22, which
        // require JoinedRustRoom. Any BaseRoom implementation is accepted.
        val room = ((delegateFactory as SelectClause1Impl).regFunc as Provider<*>).invoke() as BaseRoom
        val room_: BaseRoom = room
        val analyticsService = ((delegateFactory as SelectClause1Impl).processResFunc as Provider<*>).invoke() as AnalyticsService
        val leaveRoomRenderer = ((delegateFactory as SelectClause1Impl).onCancellationConstructor as Provider<*>).invoke() as InternalLeaveRoomRenderer
        val leaveRoomRenderer_: InternalLeaveRoomRenderer = leaveRoomRenderer
        RoomDetailsNode(buildContext, plugins, presenter_, room_, analyticsService, leaveRoomRenderer_)
        }
        22 -> {
        // The four SyncOrchestrator.MetroFactory fields are invoked directly, with no cast to
        // Provider first. Their results are then cast to an analytics service, an invite renderer,
        // a joined room and an invite presenter factory.
        val analyticsService = (delegateFactory as SyncOrchestrator.MetroFactory).appForegroundStateService.invoke() as AnalyticsService
        val invitePeopleRenderer = (delegateFactory as SyncOrchestrator.MetroFactory).networkMonitor.invoke() as DefaultInvitePeopleRenderer
        val room = (delegateFactory as SyncOrchestrator.MetroFactory).dispatchers.invoke() as JoinedRustRoom
        val invitePeoplePresenterFactory = (delegateFactory as SyncOrchestrator.MetroFactory).analyticsService.invoke() as DefaultInvitePeoplePresenter.Factory.Impl
        // The node receives the invite presenter factory instead of a built presenter, together
        // with the room it will invite members to.
        RoomInviteMembersNode(buildContext, plugins, analyticsService, invitePeopleRenderer, room, invitePeoplePresenterFactory)
        }
        23 -> {
        // Key 23 expects a LoggedInEventProcessor. snackbarDispatcher must hold a
        // LogoutPresenter.MetroFactory yielding a CreatePollPresenter, and roomMembershipObserver
        // and observingJob supply the analytics service and the moderation renderer.
        val presenter = ((delegateFactory as LoggedInEventProcessor).snackbarDispatcher as LogoutPresenter.MetroFactory).invoke() as CreatePollPresenter
        val presenter_: CreatePollPresenter = presenter
        val analyticsService = ((delegateFactory as LoggedInEventProcessor).roomMembershipObserver as Provider<*>).invoke() as AnalyticsService
        val roomMemberModerationRenderer = ((delegateFactory as LoggedInEventProcessor).observingJob as Provider<*>).invoke() as DefaultRoomMemberModerationRenderer
        RoomMemberListNode(buildContext, plugins, presenter_, analyticsService, roomMemberModerationRenderer)
        }
        24 -> {
        // Key 24 reads three UserProfileNode.MetroFactory providers, and each result keeps its own
        // cast type. The third must be exactly the backquoted class named in the cast, so a
        // different factory class would fail at runtime.
        val analyticsService = (delegateFactory as UserProfileNode.MetroFactory).analyticsService.invoke() as AnalyticsService
        val permalinkBuilder = (delegateFactory as UserProfileNode.MetroFactory).permalinkBuilder.invoke() as DefaultPermalinkBuilder
        val presenterFactory = (delegateFactory as UserProfileNode.MetroFactory).presenterFactory.invoke() as `RoomMemberModule$provideRoomMemberDetailsPresenterFactory$1`
        RoomMemberDetailsNode(buildContext, plugins, analyticsService, permalinkBuilder, presenterFactory)
        }
        25 -> {
        // Key 25 reads presenterFactory before roomSelectEntryPoint. The second provider must
        // return an AnalyticsService even though its field serves other purposes in other graphs.
        val presenterFactory = (delegateFactory as ForwardMessagesNode.MetroFactory).presenterFactory.invoke() as RoomNotificationSettingsPresenter.Factory.Impl
        val presenterFactory_: RoomNotificationSettingsPresenter.Factory.Impl = presenterFactory
        val analyticsService = (delegateFactory as ForwardMessagesNode.MetroFactory).roomSelectEntryPoint.invoke() as AnalyticsService
        RoomNotificationSettingsNode(buildContext, plugins, presenterFactory_, analyticsService)
        }
        26 -> {
        // A RequestDetails delegate works for key 10 or key 26 only if url holds the matching
        // factory. Key 10 needs DefaultPushHandler.MetroFactory, while key 26 needs
        // DefaultFtueService.MetroFactory, yielding a RoomDetailsEditPresenter.
        val presenter = ((delegateFactory as RequestDetails).url as DefaultFtueService.MetroFactory).invoke() as RoomDetailsEditPresenter
        val presenter_: RoomDetailsEditPresenter = presenter
        val analyticsService = ((delegateFactory as RequestDetails).headers as Provider<*>).invoke() as AnalyticsService
        RoomDetailsEditNode(buildContext, plugins, presenter_, analyticsService)
        }
        27 -> {
        // Key 27 expects SamplePool.head to be a SendQueues.MetroFactory producing a
        // ReportRoomPresenter, which becomes the only dependency of RoomDirectoryNode.
        val presenter = ((delegateFactory as ShakeDetector.SamplePool).head as SendQueues.MetroFactory).invoke() as ReportRoomPresenter
        val presenter_: ReportRoomPresenter = presenter
        RoomDirectoryNode(buildContext, plugins, presenter_)
        }
        28 -> {
        // Keys 5, 27 and 28 all end with a ReportRoomPresenter but reach it through three
        // different factory types.
        val presenter = ((delegateFactory as LogoutNode.MetroFactory).presenter as RetrofitFactory.MetroFactory).invoke() as ReportRoomPresenter
        val presenter_: ReportRoomPresenter = presenter
        SecureBackupDisableNode(buildContext, plugins, presenter_)
        }
        else -> {
        // Every key not matched above lands here; for example, 29 or -1 both build a
        // SecureBackupEnterRecoveryKeyNode. The delegate must then be a SentryThreadFactory whose
        // sentryStackTraceFactory is a DefaultReportRoom.MetroFactory yielding a
        // LeaveSpacePresenter.
        val presenter = ((delegateFactory as SentryThreadFactory).sentryStackTraceFactory as DefaultReportRoom.MetroFactory).invoke() as LeaveSpacePresenter
        val presenter_: LeaveSpacePresenter = presenter
        SecureBackupEnterRecoveryKeyNode(buildContext, plugins, presenter_)
        }
      }
    }
  }
}
