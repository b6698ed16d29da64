/*
 * Builds navigation nodes on request. A single factory class holds an integer id and an untyped
 * delegate, and each call to create uses the id to pick which node to construct. The delegate is
 * cast to the type that branch expects, and its provider-like fields are invoked. Each result is
 * then cast to the matching constructor parameter type before the node is built. The build context
 * and plugin list given to create are passed unchanged as the first two arguments of every node,
 * and nothing is cached, so each call invokes the providers again and returns a new node.
 */
package io.element.android.features.share.impl

import io.element.android.x.di.AnchoredDraggableState

import coil3.ComponentRegistry

import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin

import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.InstanceFactory

import io.element.android.appnav.LoggedInEventProcessor
import io.element.android.appnav.di.MatrixSessionCache
import io.element.android.appnav.di.SyncOrchestrator
import io.element.android.features.call.impl.DefaultElementCallEntryPoint
import io.element.android.features.createroom.impl.DefaultCreateRoomEntryPoint
import io.element.android.features.enterprise.impl.DefaultEnterpriseService
import io.element.android.features.enterprise.impl.DefaultSessionEnterpriseService
import io.element.android.features.forward.impl.ForwardMessagesNode
import io.element.android.features.invite.impl.DefaultAcceptInvite
import io.element.android.features.invite.impl.acceptdecline.DefaultAcceptDeclineInviteView
import io.element.android.features.logout.impl.DefaultLogoutUseCase
import io.element.android.features.logout.impl.LogoutNode
import io.element.android.features.reportroom.impl.DefaultReportRoom
import io.element.android.features.reportroom.impl.ReportRoomNode
import io.element.android.features.rolesandpermissions.impl.DefaultRolesAndPermissionsEntryPoint
import io.element.android.features.rolesandpermissions.impl.roles.DefaultChangeRoomMemberRolesEntyPoint
import io.element.android.features.roomdetailsedit.impl.DefaultRoomDetailsEditEntryPoint
import io.element.android.features.securebackup.impl.reset.ResetIdentityFlowNode
import io.element.android.features.securebackup.impl.reset.password.ResetIdentityPasswordNode
import io.element.android.features.securebackup.impl.root.SecureBackupRootNode
import io.element.android.features.securebackup.impl.setup.SecureBackupSetupNode
import io.element.android.features.securebackup.impl.setup.SecureBackupSetupPresenter
import io.element.android.features.securityandprivacy.impl.DefaultSecurityAndPrivacyEntryPoint
import io.element.android.features.securityandprivacy.impl.SecurityAndPrivacyFlowNode
import io.element.android.features.securityandprivacy.impl.editroomaddress.EditRoomAddressNode
import io.element.android.features.securityandprivacy.impl.editroomaddress.EditRoomAddressPresenter
import io.element.android.features.securityandprivacy.impl.manageauthorizedspaces.ManageAuthorizedSpacesNode
import io.element.android.features.securityandprivacy.impl.root.SecurityAndPrivacyNode
import io.element.android.features.securityandprivacy.impl.root.SecurityAndPrivacyPresenter
import io.element.android.features.signedout.impl.SignedOutNode
import io.element.android.features.signedout.impl.SignedOutPresenter
import io.element.android.features.space.impl.SpaceFlowNode
import io.element.android.features.space.impl.addroom.AddRoomToSpaceNode
import io.element.android.features.space.impl.addroom.AddRoomToSpacePresenter
import io.element.android.features.space.impl.di.SpaceFlowGraph
import io.element.android.features.space.impl.leave.LeaveSpaceNode
import io.element.android.features.space.impl.leave.LeaveSpacePresenter
import io.element.android.features.space.impl.root.SpaceNode
import io.element.android.features.space.impl.root.SpacePresenter
import io.element.android.features.space.impl.settings.SpaceSettingsFlowNode
import io.element.android.features.space.impl.settings.SpaceSettingsNode
import io.element.android.features.space.impl.settings.SpaceSettingsPresenter
import io.element.android.features.startchat.impl.StartChatFlowNode
import io.element.android.features.startchat.impl.joinbyaddress.JoinRoomByAddressNode
import io.element.android.features.startchat.impl.joinbyaddress.JoinRoomByAddressPresenter
import io.element.android.features.startchat.impl.root.StartChatNode
import io.element.android.features.userprofile.impl.UserProfileFlowNode
import io.element.android.features.userprofile.impl.root.UserProfileNode
import io.element.android.features.userprofile.impl.root.UserProfilePresenter
import io.element.android.features.verifysession.impl.incoming.IncomingVerificationNode
import io.element.android.features.verifysession.impl.incoming.IncomingVerificationPresenter
import io.element.android.features.verifysession.impl.outgoing.DefaultOutgoingVerificationEntryPoint
import io.element.android.features.verifysession.impl.outgoing.OutgoingVerificationNode
import io.element.android.features.verifysession.impl.outgoing.OutgoingVerificationPresenter
import io.element.android.features.viewfolder.impl.DefaultTextFileViewer
import io.element.android.features.viewfolder.impl.file.ViewFileNode
import io.element.android.features.viewfolder.impl.file.ViewFilePresenter
import io.element.android.features.viewfolder.impl.folder.ViewFolderNode
import io.element.android.features.viewfolder.impl.folder.ViewFolderPresenter
import io.element.android.libraries.accountselect.impl.AccountSelectNode
import io.element.android.libraries.architecture.AssistedNodeFactory
import io.element.android.libraries.audio.api.AudioFocus
import io.element.android.libraries.audio.impl.DefaultAudioFocus
import io.element.android.libraries.core.coroutine.CoroutineDispatchers
import io.element.android.libraries.deeplink.impl.usecase.DefaultInviteFriendsUseCase
import io.element.android.libraries.designsystem.utils.snackbar.SnackbarDispatcher
import io.element.android.libraries.matrix.api.core.UserId
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.matrix.impl.media.RustMediaLoader
import io.element.android.libraries.matrix.impl.permalink.DefaultPermalinkBuilder
import io.element.android.libraries.matrix.impl.room.JoinedRustRoom
import io.element.android.libraries.matrix.impl.spaces.RustSpaceRoomList
import io.element.android.libraries.matrix.impl.spaces.RustSpaceService
import io.element.android.libraries.mediaviewer.impl.DefaultMediaViewerEntryPoint
import io.element.android.libraries.mediaviewer.impl.datasource.TimelineMediaGalleryDataSource
import io.element.android.libraries.mediaviewer.impl.gallery.MediaGalleryNode
import io.element.android.libraries.mediaviewer.impl.gallery.MediaGalleryPresenter
import io.element.android.libraries.mediaviewer.impl.gallery.di.MediaItemPresenterFactories
import io.element.android.libraries.mediaviewer.impl.gallery.root.MediaGalleryFlowNode
import io.element.android.libraries.mediaviewer.impl.local.AndroidLocalMediaFactory
import io.element.android.libraries.mediaviewer.impl.viewer.MediaViewerNode
import io.element.android.libraries.mediaviewer.impl.viewer.MediaViewerPresenter
import io.element.android.libraries.mediaviewer.impl.viewer.PagerKeysHandler
import io.element.android.libraries.network.RetrofitFactory
import io.element.android.libraries.roomselect.impl.DefaultRoomSelectEntryPoint
import io.element.android.libraries.roomselect.impl.RoomSelectNode
import io.element.android.libraries.roomselect.impl.RoomSelectPresenter
import io.element.android.services.analytics.api.AnalyticsService
import io.element.android.services.toolbox.api.systemclock.SystemClock
import io.sentry.FeedbackApi
import io.sentry.SentryThreadFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.selects.impl.SelectClause1Impl

import retrofit2.Retrofit

/**
 * Holds only the nested Impl class. A caller holding the AssistedNodeFactory<Node> type sees just
 * create, not which node a given instance's id selects.
 */
interface ShareNode_AssistedFactory {
    /**
     * Assisted node factory that creates the [Node] selected by [classId],
     * taking the node's dependencies from [delegateFactory].
     */
    class Impl(
        @JvmField val classId: Int,
        @JvmField val delegateFactory: Any
    ) : AssistedNodeFactory<Node> {
        /**
         * Returns a node built from the caller's context and plugins plus dependencies fetched
         * from delegateFactory at call time, not when Impl was constructed. Precondition:
         * delegateFactory, each field read from it and each provider result must have exactly the
         * type its branch casts to. Otherwise a ClassCastException is thrown at the first failing
         * cast, after any earlier providers in that branch have already been invoked. Every branch
         * returns a node; none yields null.
         */
        override fun create(buildContext: BuildContext, plugins: List<Plugin>): Node {
            // Each id from 0 to 28 has its own branch. Any other value, including negatives and
            // anything above 28, goes to the else branch. Several branches cast the delegate to
            // the same type yet expect its fields to yield different things. For example, branches
            // 2, 5, 16 and 27 all invoke createRoomEntryPoint on StartChatFlowNode.MetroFactory
            // but cast the result to four unrelated types, so an Impl only works with a delegate
            // prepared for its own id.
            when (classId) {
                0 -> {
                    // ShareNode takes its dependencies positionally, so arg2 must be the
                    // SharePresenter factory and arg3 the room select entry point, matching the
                    // order of the two provider fields read here.
                    val factory = (delegateFactory as ShareNode.MetroFactory)
                    val arg0 = buildContext
                    val arg1 = plugins
                    val arg2 = factory.presenterFactory.invoke() as SharePresenter.Factory.Impl
                    val arg3 = factory.roomSelectEntryPoint.invoke() as DefaultRoomSelectEntryPoint
                    return ShareNode(arg0, arg1, arg2, arg3)
                }
                1 -> {
                    val factory = (delegateFactory as LoggedInEventProcessor)
                    val arg0 = buildContext
                    val arg1 = plugins
                    // Each field of LoggedInEventProcessor is cast to a callable wrapper before
                    // being invoked. Here the first must be a RetrofitFactory.MetroFactory, while
                    // branches 12 and 18 expect an InstanceFactory and a
                    // DefaultAcceptInvite.MetroFactory in that same field.
                    val arg2 = (factory.snackbarDispatcher as RetrofitFactory.MetroFactory).invoke() as ComponentRegistry.Builder
                    val arg3 = (factory.roomMembershipObserver as Provider<*>).invoke() as CoroutineScope
                    val arg4 = (factory.observingJob as Provider<*>).invoke() as DefaultSessionEnterpriseService
                    return ResetIdentityFlowNode(arg0, arg1, arg2, arg3, arg4)
                }
                2 -> {
                    val factory = (delegateFactory as StartChatFlowNode.MetroFactory)
                    val arg0 = buildContext
                    val arg1 = plugins
                    val arg2 = factory.createRoomEntryPoint.invoke() as CoroutineDispatchers
                    return ResetIdentityPasswordNode(arg0, arg1, arg2)
                }
                3 -> {
                    // The delegate itself is not the factory: its sentryStackTraceFactory field is
                    // read and cast. Branch 15 takes the same path but expects a
                    // DefaultAudioFocus.MetroFactory there instead.
                    val factory = ((delegateFactory as SentryThreadFactory).sentryStackTraceFactory as DefaultLogoutUseCase.MetroFactory)
                    val arg0 = buildContext
                    val arg1 = plugins
                    // The invoked result must be a SignedOutPresenter, which SecureBackupRootNode
                    // receives as its third argument.
                    val arg2 = factory.invoke() as SignedOutPresenter
                    return SecureBackupRootNode(arg0, arg1, arg2)
                }
                4 -> {
                    val factory = (delegateFactory as ForwardMessagesNode.MetroFactory)
                    val arg0 = buildContext
                    val arg1 = plugins
                    val arg2 = factory.presenterFactory.invoke() as SecureBackupSetupPresenter.Factory.Impl
                    // For id 4 the roomSelectEntryPoint provider must yield a SnackbarDispatcher,
                    // which SecureBackupSetupNode takes as its fourth argument after the presenter
                    // factory.
                    val arg3 = factory.roomSelectEntryPoint.invoke() as SnackbarDispatcher
                    return SecureBackupSetupNode(arg0, arg1, arg2, arg3)
                }
                5 -> {
                    val factory = (delegateFactory as StartChatFlowNode.MetroFactory)
                    val arg0 = buildContext
                    val arg1 = plugins
                    val arg2 = factory.createRoomEntryPoint.invoke() as JoinedRustRoom
                    return SecurityAndPrivacyFlowNode(arg0, arg1, arg2)
                }
                6 -> {
                    // The provider is invoked while the delegate is resolved, so factory already
                    // holds the presenter factory instance and is passed straight through as the
                    // third argument. A wrong delegate type and a wrong result type both fail
                    // within this one statement.
                    val factory = (delegateFactory as SignedOutNode.MetroFactory).presenterFactory.invoke() as EditRoomAddressPresenter.Factory.Impl
                    val arg0 = buildContext
                    val arg1 = plugins
                    val arg2 = factory
                    return EditRoomAddressNode(arg0, arg1, arg2)
                }
                7 -> {
                    // Reads presenter from the delegate and requires it to be a
                    // DefaultReportRoom.MetroFactory. Branch 25 uses this identical chain,
                    // including the LeaveSpacePresenter cast, but hands the result to
                    // AccountSelectNode instead.
                    val factory = (delegateFactory as LogoutNode.MetroFactory).presenter as DefaultReportRoom.MetroFactory
                    val arg0 = buildContext
                    val arg1 = plugins
                    val arg2 = factory.invoke() as LeaveSpacePresenter
                    return ManageAuthorizedSpacesNode(arg0, arg1, arg2)
                }
                8 -> {
                    val factory = (delegateFactory as SignedOutNode.MetroFactory)
                    val arg0 = buildContext
                    val arg1 = plugins
                    val arg2 = factory.presenterFactory.invoke() as SecurityAndPrivacyPresenter.Factory.Impl
                    return SecurityAndPrivacyNode(arg0, arg1, arg2)
                }
                9 -> {
                    val factory = (delegateFactory as SignedOutNode.MetroFactory)
                    val arg0 = buildContext
                    val arg1 = plugins
                    val arg2 = factory.presenterFactory.invoke() as SignedOutPresenter.Factory.Impl
                    return SignedOutNode(arg0, arg1, arg2)
                }
                10 -> {
                    val factory = (delegateFactory as Retrofit)
                    val arg0 = buildContext
                    val arg1 = plugins
                    // Branch 10 takes six dependencies from six fields of the delegate, each cast
                    // to Provider or InstanceFactory before being invoked. The pairing of field to
                    // argument must match SpaceFlowNode's parameter order: for example, baseUrl
                    // feeds arg4, the SpaceFlowGraph.Factory, and callbackExecutor feeds arg7, the
                    // CoroutineScope.
                    val arg2 = (factory.serviceMethodCache as Provider<*>).invoke() as JoinedRustRoom
                    val arg3 = (factory.callFactory as Provider<*>).invoke() as RustSpaceService
                    // Unlike its neighbours, baseUrl must hold an InstanceFactory rather than a
                    // general Provider; both are called the same way here.
                    val arg4 = (factory.baseUrl as InstanceFactory<*>).invoke() as SpaceFlowGraph.Factory
                    val arg5 = (factory.converterFactories as Provider<*>).invoke() as DefaultCreateRoomEntryPoint
                    val arg6 = (factory.callAdapterFactories as Provider<*>).invoke() as DefaultChangeRoomMemberRolesEntyPoint
                    val arg7 = (factory.callbackExecutor as Provider<*>).invoke() as CoroutineScope
                    return SpaceFlowNode(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7)
                }
                11 -> {
                    val factory = (delegateFactory as LogoutNode.MetroFactory).presenter as MatrixSessionCache.MetroFactory
                    val arg0 = buildContext
                    val arg1 = plugins
                    // Branch 11 reads the same LogoutNode.MetroFactory presenter field as branches
                    // 7 and 25 but expects a MatrixSessionCache.MetroFactory there, whose result
                    // must be an AddRoomToSpacePresenter.
                    val arg2 = factory.invoke() as AddRoomToSpacePresenter
                    return AddRoomToSpaceNode(arg0, arg1, arg2)
                }
                12 -> {
                    val factory = (delegateFactory as LoggedInEventProcessor)
                    val arg0 = buildContext
                    val arg1 = plugins
                    // All three fields must be InstanceFactory here, the same fields that branch 1
                    // reads through RetrofitFactory.MetroFactory and a general Provider.
                    val arg2 = (factory.snackbarDispatcher as InstanceFactory<*>).invoke() as RustMatrixClient
                    val arg3 = (factory.roomMembershipObserver as InstanceFactory<*>).invoke() as JoinedRustRoom
                    val arg4 = (factory.observingJob as InstanceFactory<*>).invoke() as LeaveSpacePresenter.Factory.Impl
                    return LeaveSpaceNode(arg0, arg1, arg2, arg3, arg4)
                }
                13 -> {
                    val factory = (delegateFactory as SelectClause1Impl)
                    val arg0 = buildContext
                    val arg1 = plugins
                    // Branch 13 reads four fields of a SelectClause1Impl delegate. The first is
                    // called through SpacePresenter.MetroFactory directly rather than the Provider
                    // interface, and its result must be a SpacePresenter.
                    val arg2 = (factory.clauseObject as SpacePresenter.MetroFactory).invoke() as SpacePresenter
                    val arg3 = (factory.regFunc as InstanceFactory<*>).invoke() as RustMatrixClient
                    val arg4 = (factory.processResFunc as Provider<*>).invoke() as RustSpaceRoomList
                    // The last field must yield a DefaultAcceptDeclineInviteView, which SpaceNode
                    // receives as its sixth argument.
                    val arg5 = (factory.onCancellationConstructor as Provider<*>).invoke() as DefaultAcceptDeclineInviteView
                    return SpaceNode(arg0, arg1, arg2, arg3, arg4, arg5)
                }
                14 -> {
                    val factory = (delegateFactory as UserProfileNode.MetroFactory)
                    val arg0 = buildContext
                    val arg1 = plugins
                    // The three UserProfileNode.MetroFactory fields are read here as entry points
                    // for SpaceSettingsFlowNode. Branch 20 reads the same fields as an
                    // AnalyticsService, a DefaultPermalinkBuilder and a presenter factory.
                    val arg2 = factory.analyticsService.invoke() as DefaultSecurityAndPrivacyEntryPoint
                    val arg3 = factory.permalinkBuilder.invoke() as DefaultRolesAndPermissionsEntryPoint
                    val arg4 = factory.presenterFactory.invoke() as DefaultRoomDetailsEditEntryPoint
                    return SpaceSettingsFlowNode(arg0, arg1, arg2, arg3, arg4)
                }
                15 -> {
                    val factory = ((delegateFactory as SentryThreadFactory).sentryStackTraceFactory as DefaultAudioFocus.MetroFactory)
                    val arg0 = buildContext
                    val arg1 = plugins
                    val arg2 = factory.invoke() as SpaceSettingsPresenter
                    return SpaceSettingsNode(arg0, arg1, arg2)
                }
                16 -> {
                    val factory = (delegateFactory as StartChatFlowNode.MetroFactory)
                    val arg0 = buildContext
                    val arg1 = plugins
                    // For id 16 the node built is StartChatFlowNode, fed from the
                    // createRoomEntryPoint field of its own MetroFactory. This is the only branch
                    // that casts that result to DefaultCreateRoomEntryPoint.
                    val arg2 = factory.createRoomEntryPoint.invoke() as DefaultCreateRoomEntryPoint
                    return StartChatFlowNode(arg0, arg1, arg2)
                }
                17 -> {
                    val factory = (delegateFactory as SignedOutNode.MetroFactory)
                    val arg0 = buildContext
                    val arg1 = plugins
                    val arg2 = factory.presenterFactory.invoke() as JoinRoomByAddressPresenter.Factory.Impl
                    return JoinRoomByAddressNode(arg0, arg1, arg2)
                }
                18 -> {
                    val factory = (delegateFactory as LoggedInEventProcessor)
                    val arg0 = buildContext
                    val arg1 = plugins
                    // Branch 18 calls the first field through DefaultAcceptInvite.MetroFactory and
                    // requires a SignedOutPresenter back. It then invokes two Provider fields for
                    // an AnalyticsService and a DefaultInviteFriendsUseCase, in StartChatNode's
                    // parameter order.
                    val arg2 = (factory.snackbarDispatcher as DefaultAcceptInvite.MetroFactory).invoke() as SignedOutPresenter
                    val arg3 = (factory.roomMembershipObserver as Provider<*>).invoke() as AnalyticsService
                    val arg4 = (factory.observingJob as Provider<*>).invoke() as DefaultInviteFriendsUseCase
                    return StartChatNode(arg0, arg1, arg2, arg3, arg4)
                }
                19 -> {
                    val factory = (delegateFactory as SyncOrchestrator.MetroFactory)
                    val arg0 = buildContext
                    val arg1 = plugins
                    val arg2 = factory.appForegroundStateService.invoke() as DefaultElementCallEntryPoint
                    // The networkMonitor provider must yield a UserId, and only its value property
                    // is passed on as the fourth argument, so UserProfileFlowNode receives that
                    // property rather than the UserId object. A result of any other type throws
                    // here.
                    val arg3 = (factory.networkMonitor.invoke() as UserId).value
                    val arg4 = factory.dispatchers.invoke() as DefaultMediaViewerEntryPoint
                    val arg5 = factory.analyticsService.invoke() as DefaultOutgoingVerificationEntryPoint
                    return UserProfileFlowNode(arg0, arg1, arg2, arg3, arg4, arg5)
                }
                20 -> {
                    val factory = (delegateFactory as UserProfileNode.MetroFactory)
                    val arg0 = buildContext
                    val arg1 = plugins
                    val arg2 = factory.analyticsService.invoke() as AnalyticsService
                    val arg3 = factory.permalinkBuilder.invoke() as DefaultPermalinkBuilder
                    val arg4 = factory.presenterFactory.invoke() as UserProfilePresenter.Factory.Impl
                    return UserProfileNode(arg0, arg1, arg2, arg3, arg4)
                }
                21 -> {
                    // Branches 8, 9, 17, 21, 24 and else, plus 6 through an extra step, all invoke
                    // presenterFactory on SignedOutNode.MetroFactory. They differ only in the
                    // presenter factory type they cast to and the node they build.
                    val factory = (delegateFactory as SignedOutNode.MetroFactory)
                    val arg0 = buildContext
                    val arg1 = plugins
                    val arg2 = factory.presenterFactory.invoke() as IncomingVerificationPresenter.Factory.Impl
                    return IncomingVerificationNode(arg0, arg1, arg2)
                }
                22 -> {
                    // ReportRoomNode.MetroFactory serves branches 22 and 23. Its presenterFactory
                    // field must yield an OutgoingVerificationPresenter.Factory.Impl for 22 and a
                    // ViewFilePresenter.Factory.Impl for 23.
                    val factory = (delegateFactory as ReportRoomNode.MetroFactory)
                    val arg0 = buildContext
                    val arg1 = plugins
                    val arg2 = factory.presenterFactory.invoke() as OutgoingVerificationPresenter.Factory.Impl
                    return OutgoingVerificationNode(arg0, arg1, arg2)
                }
                23 -> {
                    val factory = (delegateFactory as ReportRoomNode.MetroFactory)
                    val arg0 = buildContext
                    val arg1 = plugins
                    val arg2 = factory.presenterFactory.invoke() as ViewFilePresenter.Factory.Impl
                    return ViewFileNode(arg0, arg1, arg2)
                }
                24 -> {
                    val factory = (delegateFactory as SignedOutNode.MetroFactory)
                    val arg0 = buildContext
                    val arg1 = plugins
                    val arg2 = factory.presenterFactory.invoke() as ViewFolderPresenter.Factory.Impl
                    return ViewFolderNode(arg0, arg1, arg2)
                }
                25 -> {
                    val factory = (delegateFactory as LogoutNode.MetroFactory).presenter as DefaultReportRoom.MetroFactory
                    val arg0 = buildContext
                    val arg1 = plugins
                    val arg2 = factory.invoke() as LeaveSpacePresenter
                    return AccountSelectNode(arg0, arg1, arg2)
                }
                26 -> {
                    val factory = (delegateFactory as ShareNode.MetroFactory)
                    val arg0 = buildContext
                    val arg1 = plugins
                    val arg2 = factory.presenterFactory.invoke() as MediaGalleryPresenter.Factory.Impl
                    // For id 26 the roomSelectEntryPoint field must yield
                    // MediaItemPresenterFactories, while branch 0 casts the same field's result to
                    // DefaultRoomSelectEntryPoint.
                    val arg3 = factory.roomSelectEntryPoint.invoke() as MediaItemPresenterFactories
                    return MediaGalleryNode(arg0, arg1, arg2, arg3)
                }
                27 -> {
                    val factory = (delegateFactory as StartChatFlowNode.MetroFactory)
                    val arg0 = buildContext
                    val arg1 = plugins
                    val arg2 = factory.createRoomEntryPoint.invoke() as DefaultMediaViewerEntryPoint
                    return MediaGalleryFlowNode(arg0, arg1, arg2)
                }
                28 -> {
                    // Branch 28 builds a node with fourteen constructor arguments. Eleven come
                    // from fields of the delegate, one is a new object created in this branch, and
                    // the context and plugins make up the other two.
                    val factory = (delegateFactory as AnchoredDraggableState<*>)
                    val arg0 = buildContext
                    val arg1 = plugins
                    val arg2 = (factory.positionalThreshold as InstanceFactory<*>).invoke() as MediaViewerPresenter.Factory.Impl
                    val arg3 = (factory.velocityThreshold as Provider<*>).invoke() as TimelineMediaGalleryDataSource
                    // confirmValueChange is called through DefaultLogoutUseCase.MetroFactory, the
                    // same factory type branch 3 expects, but here its result must be a
                    // LoggedInEventProcessor.
                    val arg4 = (factory.confirmValueChange as DefaultLogoutUseCase.MetroFactory).invoke() as LoggedInEventProcessor
                    val arg5 = (factory.dragMutex as Provider<*>).invoke() as RustMediaLoader
                    val arg6 = (factory.`currentValue$delegate` as Provider<*>).invoke() as AndroidLocalMediaFactory
                    val arg7 = (factory.`dragTarget$delegate` as Provider<*>).invoke() as CoroutineDispatchers
                    val arg8 = (factory.`anchors$delegate` as Provider<*>).invoke() as SystemClock
                    // arg9 is not taken from the delegate. A new FeedbackApi is made on every
                    // create call and its scopes set to a PagerKeysHandler.Data holding an empty
                    // list and 0L before MediaViewerNode receives it, so no two nodes built here
                    // get the same instance.
                    val arg9 = FeedbackApi()
                    arg9.scopes = PagerKeysHandler.Data(emptyList(), 0L)
                    val arg10 = (factory.`closestValue$delegate` as Provider<*>).invoke() as DefaultTextFileViewer
                    val arg11 = (factory.`offset$delegate` as Provider<*>).invoke() as AudioFocus
                    // As in branch 19, the provider must return a UserId, and only its value
                    // property is passed, here as the thirteenth argument.
                    val arg12 = ((factory.`lastVelocity$delegate` as Provider<*>).invoke() as UserId).value
                    val arg13 = (factory.anchoredDragScope as Provider<*>).invoke() as DefaultEnterpriseService
                    return MediaViewerNode(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13)
                }
                else -> {
                    // Every id not listed above lands here. It builds a RoomSelectNode if the
                    // delegate is a SignedOutNode.MetroFactory whose provider yields a
                    // RoomSelectPresenter.Factory.Impl, and throws a ClassCastException otherwise.
                    val factory = (delegateFactory as SignedOutNode.MetroFactory)
                    val arg0 = buildContext
                    val arg1 = plugins
                    val arg2 = factory.presenterFactory.invoke() as RoomSelectPresenter.Factory.Impl
                    return RoomSelectNode(arg0, arg1, arg2)
                }
            }
        }
    }
}
