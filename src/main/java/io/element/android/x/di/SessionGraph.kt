/*
 * Builds the graph of one signed-in session on top of the application graph. It creates the Rust
 * Matrix client, a main-dispatcher coroutine scope, the sync service and the room search presenter
 * once, when the graph is constructed. nodeFactories then maps each session screen's node class to
 * an assisted factory built from those values and from the application graph. MessagesNode is the
 * exception: its factory builds a room graph through DefaultRoomGraphFactory on every create,
 * using the room id found in the plugins.
 */
package io.element.android.x.di

import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin
import com.squareup.seismic.ShakeDetector
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.invoke
import io.element.android.appnav.LoggedInEventProcessor
import io.element.android.appnav.LoggedInFlowNode
import io.element.android.appnav.RootFlowNode_AssistedFactory
import io.element.android.appnav.loggedin.SendQueues
import io.element.android.appnav.room.RoomFlowNode
import io.element.android.features.createroom.impl.DefaultCreateRoomEntryPoint
import io.element.android.features.enterprise.impl.DefaultSessionEnterpriseService
import io.element.android.features.ftue.impl.state.DefaultFtueService
import io.element.android.features.home.impl.HomeFlowNode
import io.element.android.features.home.impl.HomePresenter
import io.element.android.features.home.impl.search.DefaultMessageSearchHistoryStore
import io.element.android.features.home.impl.search.MessageSearchDataSourceFactoryImpl
import io.element.android.features.home.impl.search.RoomListSearchPresenter
import io.element.android.features.messages.impl.MessagesNode
import io.element.android.libraries.deeplink.impl.usecase.DefaultInviteFriendsUseCase
import io.element.android.features.invite.impl.acceptdecline.DefaultAcceptDeclineInviteView
import io.element.android.features.leaveroom.impl.InternalLeaveRoomRenderer
import io.element.android.features.location.impl.live.DefaultActiveLiveLocationShareManager
import io.element.android.features.logout.impl.DefaultLogoutUseCase
import io.element.android.features.logout.impl.LogoutNode
import io.element.android.features.logout.impl.direct.DefaultDirectLogoutView
import io.element.android.features.preferences.impl.DefaultPreferencesEntryPoint
import io.element.android.features.reportroom.impl.DefaultReportRoom
import io.element.android.features.reportroom.impl.DefaultReportRoomEntryPoint
import io.element.android.features.rolesandpermissions.impl.roles.DefaultChangeRoomMemberRolesEntyPoint
import io.element.android.features.invite.impl.declineandblock.DefaultDeclineAndBlockEntryPoint
import io.element.android.features.securebackup.impl.DefaultSecureBackupEntryPoint
import io.element.android.appnav.loggedin.LoggedInPresenter
import io.element.android.features.preferences.impl.developer.DeveloperSettingsNode
import io.element.android.features.preferences.impl.developer.PushHistoryNode
import io.element.android.features.preferences.impl.labs.LabsNode_AssistedFactory
import io.element.android.features.preferences.impl.root.PreferencesRootNode
import io.element.android.features.share.impl.ShareNode_AssistedFactory
import io.element.android.libraries.push.impl.push.DefaultPushHandler
import io.sentry.RequestDetails
import io.element.android.features.space.impl.root.SpaceNode
import io.element.android.features.space.impl.root.SpacePresenter
import io.element.android.libraries.matrix.impl.spaces.RustSpaceRoomList
import kotlinx.coroutines.selects.impl.SelectClause1Impl
import io.element.android.features.networkmonitor.api.NetworkMonitor
import io.element.android.libraries.architecture.AssistedNodeFactory
import io.element.android.libraries.architecture.NodeFactoriesBindings
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.matrix.impl.media.RustMediaLoader
import io.element.android.libraries.matrix.impl.media.RustMediaPreviewService
import io.element.android.libraries.matrix.impl.sync.RustSyncService
import io.element.android.libraries.push.impl.notifications.conversations.DefaultNotificationConversationService
import io.element.android.services.appnavstate.impl.DefaultAppNavigationStateService
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import org.gallarel.rustcomponents.sdk.Client

/** The graph of one signed-in session, on top of the application graph: the session's client and its nodes. */
class SessionGraph(private val appGraph: AppGraph.Impl, client: Client) : NodeFactoriesBindings {
    /**
     * Builds the client once, with the graph, from the SDK client and a new media loader.
     */
    val matrixClientProvider: Provider<RustMatrixClient> = invoke(RustMatrixClient(RustMediaLoader(), client))
    /**
     * MainScope runs on the main dispatcher with a SupervisorJob. It is created once per session
     * graph and shared by the logged-in, home, logout and room message factories.
     */
    val sessionCoroutineScopeProvider: Provider<CoroutineScope> = invoke(MainScope())
    /**
     * The analytics service is taken from the application graph once and shared by the logged-in,
     * home and room flow factories.
     */
    private val analyticsServiceProvider = invoke(appGraph.analyticsService())
    /**
     * One sync service per session, used both by sendQueues and by the logged-in flow's factory.
     */
    private val syncServiceProvider = invoke(RustSyncService())
    /**
     * Built once, with message search over the session's client and a search history store on the
     * app's preferences data store, then handed to the home presenter factory.
     */
    private val searchPresenterProvider = invoke(
        RoomListSearchPresenter(
            MessageSearchDataSourceFactoryImpl(LogoutNode.MetroFactory(matrixClientProvider)),
            DefaultMessageSearchHistoryStore(appGraph.defaultPreferencesDataStoreFactoryProvider()),
        ),
    )
    /**
     * Kotlin runs these initializers top to bottom. sendQueues calls the client and sync
     * providers, so it must stay below both, or it would find them still null.
     */
    val sendQueues = SendQueues(matrixClientProvider(), syncServiceProvider())
    /**
     * Passes this graph before construction ends. That works because the factory reads from it
     * only inside create, by which time every property is set.
     */
    private val roomGraphFactory = DefaultRoomGraphFactory(appGraph, this)

    /**
     * Each call builds a new map and new factory wrappers, while the values created above are
     * shared by all of them.
     */
    override fun nodeFactories(): Map<KClass<out Node>, AssistedNodeFactory<*>> = mapOf(
        LoggedInFlowNode::class to RootFlowNode_AssistedFactory.Impl(
            2,
            LoggedInFlowNode.MetroFactory(
                invoke(DefaultPreferencesEntryPoint()), invoke(DefaultAppNavigationStateService()), invoke(DefaultSecureBackupEntryPoint()),
                sessionCoroutineScopeProvider, invoke(DefaultFtueService()), matrixClientProvider,
                invoke(sendQueues),
                DefaultLogoutUseCase.MetroFactory(invoke(RustMediaPreviewService()), invoke(appGraph.preferencesStore()), sessionCoroutineScopeProvider, 1),
                invoke(DefaultSessionEnterpriseService()), invoke(NetworkMonitor()), invoke(DefaultNotificationConversationService()), syncServiceProvider,
                invoke(appGraph.enterpriseService()), invoke(appGraph.preferencesStore()), invoke(appGraph.featureFlagService()), invoke(appGraph.buildMeta()),
                invoke(appGraph.snackbarDispatcher()), analyticsServiceProvider, DefaultFtueService.MetroFactory(0), invoke(DefaultCreateRoomEntryPoint()),
                invoke(DefaultActiveLiveLocationShareManager()),
            ),
        ),
        HomeFlowNode::class to RootFlowNode_AssistedFactory.Impl(
            16,
            AnchoredDraggableState<Any>(
                matrixClientProvider, HomePresenter.MetroFactory(matrixClientProvider, searchPresenterProvider, 0), invoke(DefaultInviteFriendsUseCase()), analyticsServiceProvider,
                invoke(DefaultAcceptDeclineInviteView()), invoke(DefaultDirectLogoutView()), invoke(DefaultReportRoomEntryPoint()),
                invoke(DefaultDeclineAndBlockEntryPoint()), invoke(DefaultChangeRoomMemberRolesEntyPoint()), invoke(InternalLeaveRoomRenderer()),
                sessionCoroutineScopeProvider,
            ),
        ),
        RoomFlowNode::class to RootFlowNode_AssistedFactory.Impl(5, LoggedInEventProcessor(matrixClientProvider, DefaultReportRoom.MetroFactory(0), analyticsServiceProvider)),
        // The room's screen, built in the graph of the room it is opened with.
        MessagesNode::class to object : AssistedNodeFactory<Node> {
            // Takes the room id from the first RoomFlowNode.Inputs among the plugins; when there
            // is none, first throws NoSuchElementException. A new room graph is made on every
            // call, and its MessagesNode factory then builds the node with the same build context
            // and plugins.
            override fun create(buildContext: BuildContext, plugins: List<Plugin>) = roomGraphFactory.create(plugins.filterIsInstance<RoomFlowNode.Inputs>().first().roomId)
                .nodeFactories().getValue(MessagesNode::class).create(buildContext, plugins)
        },
        SpaceNode::class to ShareNode_AssistedFactory.Impl(
            13,
            SelectClause1Impl(
                SpacePresenter.MetroFactory(matrixClientProvider, 0), invoke(matrixClientProvider()),
                object : Provider<RustSpaceRoomList> { override fun invoke() = RustSpaceRoomList() }, invoke(DefaultAcceptDeclineInviteView()),
            ),
        ),
        PreferencesRootNode::class to LabsNode_AssistedFactory.Impl(10, RequestDetails(DefaultPushHandler.MetroFactory(10), invoke(DefaultDirectLogoutView()))),
        DeveloperSettingsNode::class to LabsNode_AssistedFactory.Impl(6, ShakeDetector.SamplePool(LoggedInPresenter.MetroFactory(invoke(appGraph.contextInstance), 6))),
        PushHistoryNode::class to object : AssistedNodeFactory<Node> {
            // Reads the push history service from the application graph at each create, not when
            // the map is built.
            override fun create(buildContext: BuildContext, plugins: List<Plugin>) = PushHistoryNode(buildContext, plugins, appGraph.pushHistoryService())
        },
    )
}
