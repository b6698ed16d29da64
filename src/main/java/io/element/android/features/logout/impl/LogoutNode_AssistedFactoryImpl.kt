/*
 * Builds navigation nodes through one shared factory class, where a numeric id fixed at
 * construction decides which concrete node create() returns. The factory holds only that id and an
 * untyped delegate object. On each create call it casts the delegate to the type tied to that id,
 * reads provider fields from it, invokes each one and casts the results into the node's
 * constructor arguments. These arguments follow the BuildContext and plugin list passed in by the
 * caller. Nothing is kept between calls, so the id and delegate must match from construction
 * onward, or the first cast throws ClassCastException.
 */
package io.element.android.features.logout.impl

import android.content.Context

import io.element.android.x.di.NodeChain
import androidx.work.impl.AutoMigration_14_15

import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin
import com.squareup.seismic.ShakeDetector

import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.InstanceFactory

import io.element.android.appnav.NotLoggedInFlowNode
import io.element.android.appnav.intent.IntentResolver
import io.element.android.appnav.loggedin.SendQueues
import io.element.android.appnav.root.RootPresenter
import io.element.android.features.call.impl.DefaultElementCallEntryPoint
import io.element.android.features.enterprise.impl.DefaultEnterpriseService
import io.element.android.features.forward.impl.DefaultForwardEntryPoint
import io.element.android.features.forward.impl.ForwardMessagesNode
import io.element.android.features.joinroom.impl.di.DefaultKnockRoom
import io.element.android.features.knockrequests.impl.list.DefaultKnockRequestsListEntryPoint
import io.element.android.features.licenses.impl.AssetLicensesProvider
import io.element.android.features.location.impl.DefaultLocationService
import io.element.android.features.lockscreen.impl.biometric.DefaultBiometricAuthenticatorManager
import io.element.android.features.lockscreen.impl.pin.DefaultPinCodeManager
import io.element.android.features.lockscreen.impl.setup.LockScreenSetupFlowNode
import io.element.android.features.lockscreen.impl.setup.biometric.SetupBiometricNode
import io.element.android.features.lockscreen.impl.setup.pin.SetupPinNode
import io.element.android.features.lockscreen.impl.unlock.PinUnlockNode
import io.element.android.features.login.impl.LoginFlowNode
import io.element.android.features.login.impl.accountprovider.AccountProviderDataSource
import io.element.android.features.login.impl.classic.DefaultElementClassicConnection
import io.element.android.features.login.impl.qrcode.QrCodeLoginFlowNode
import io.element.android.features.login.impl.screens.changeaccountprovider.ChangeAccountProviderNode
import io.element.android.features.login.impl.screens.chooseaccountprovider.ChooseAccountProviderNode
import io.element.android.features.login.impl.screens.classic.ClassicFlowNode
import io.element.android.features.login.impl.screens.classic.loginwithclassic.LoginWithClassicNode
import io.element.android.features.login.impl.screens.classic.loginwithclassic.LoginWithClassicPresenter
import io.element.android.features.login.impl.screens.classic.missingkeybackup.MissingKeyBackupNode
import io.element.android.features.login.impl.screens.confirmaccountprovider.ConfirmAccountProviderNode
import io.element.android.features.login.impl.screens.confirmaccountprovider.ConfirmAccountProviderPresenter
import io.element.android.features.login.impl.screens.createaccount.CreateAccountNode
import io.element.android.features.login.impl.screens.createaccount.CreateAccountPresenter
import io.element.android.features.login.impl.screens.loginpassword.LoginPasswordNode
import io.element.android.features.login.impl.screens.loginpassword.LoginPasswordPresenter
import io.element.android.features.login.impl.screens.onboarding.OnBoardingNode
import io.element.android.features.login.impl.screens.onboarding.OnBoardingPresenter
import io.element.android.features.login.impl.screens.qrcode.error.QrCodeErrorNode
import io.element.android.features.login.impl.screens.qrcode.intro.QrCodeIntroNode
import io.element.android.features.login.impl.screens.qrcode.scan.QrCodeScanNode
import io.element.android.features.login.impl.screens.searchaccountprovider.SearchAccountProviderNode
import io.element.android.features.messages.impl.MessagesFlowNode
import io.element.android.features.messages.impl.MessagesNode
import io.element.android.features.messages.impl.MessagesPresenter
import io.element.android.features.messages.impl.actionlist.DefaultActionListPresenter
import io.element.android.features.messages.impl.attachments.preview.AttachmentsPreviewNode
import io.element.android.features.messages.impl.attachments.preview.AttachmentsPreviewPresenter
import io.element.android.features.messages.impl.messagecomposer.MessageComposerPresenter
import io.element.android.features.messages.impl.pinned.DefaultPinnedEventsTimelineProvider
import io.element.android.features.messages.impl.pinned.list.PinnedMessagesListNode
import io.element.android.features.messages.impl.pinned.list.PinnedMessagesListPresenter
import io.element.android.features.messages.impl.report.ReportMessageNode
import io.element.android.features.messages.impl.report.ReportMessagePresenter
import io.element.android.features.messages.impl.threads.ThreadedMessagesNode
import io.element.android.features.messages.impl.threads.list.ThreadsListNode
import io.element.android.features.messages.impl.timeline.TimelineController
import io.element.android.features.messages.impl.timeline.TimelinePresenter
import io.element.android.features.messages.impl.timeline.di.TimelineItemPresenterFactories
import io.element.android.features.poll.impl.create.CreatePollNode
import io.element.android.features.poll.impl.create.CreatePollPresenter
import io.element.android.features.poll.impl.create.DefaultCreatePollEntryPoint
import io.element.android.features.poll.impl.history.PollHistoryFlowNode
import io.element.android.features.preferences.impl.DefaultPreferencesEntryPoint
import io.element.android.features.preferences.impl.PreferencesFlowNode
import io.element.android.features.preferences.impl.analytics.AnalyticsSettingsPresenter
import io.element.android.features.reportroom.impl.ReportRoomNode
import io.element.android.features.reportroom.impl.ReportRoomPresenter
import io.element.android.features.roommembermoderation.impl.DefaultRoomMemberModerationRenderer
import io.element.android.features.share.impl.ShareNode
import io.element.android.features.signedout.impl.SignedOutNode
import io.element.android.features.signedout.impl.SignedOutPresenter
import io.element.android.features.space.impl.leave.LeaveSpacePresenter
import io.element.android.features.startchat.impl.StartChatFlowNode
import io.element.android.libraries.architecture.AssistedNodeFactory
import io.element.android.libraries.core.coroutine.CoroutineDispatchers
import io.element.android.libraries.core.meta.BuildMeta
import io.element.android.libraries.dateformatter.impl.DefaultDateFormatter
import io.element.android.libraries.matrix.api.core.UserId
import io.element.android.libraries.matrix.api.room.BaseRoom
import io.element.android.libraries.matrix.impl.permalink.DefaultPermalinkParser
import io.element.android.libraries.matrix.impl.room.JoinedRustRoom
import io.element.android.libraries.matrix.impl.room.RustRoomFactory
import io.element.android.libraries.matrix.impl.roomlist.RustRoomListService
import io.element.android.libraries.matrix.ui.messages.RoomMemberProfilesCache
import io.element.android.libraries.matrix.ui.messages.RoomNamesCache
import io.element.android.libraries.mediaplayer.api.MediaPlayer
import io.element.android.libraries.mediaviewer.impl.DefaultMediaViewerEntryPoint
import io.element.android.libraries.network.RetrofitFactory
import io.element.android.libraries.oauth.impl.DefaultOAuthActionFlow
import io.element.android.libraries.oauth.impl.DefaultOAuthIntentResolver
import io.element.android.libraries.push.impl.test.DefaultTestPush
import io.element.android.libraries.textcomposer.mentions.MentionSpanTheme
import io.element.android.libraries.textcomposer.mentions.MentionSpanUpdater
import io.element.android.services.analytics.api.AnalyticsService
import io.element.android.services.appnavstate.impl.DefaultAppNavigationStateService
import io.element.android.x.di.AppGraph
import io.element.android.x.oidc.DefaultOAuthRedirectUrlProvider
import io.sentry.RequestDetails

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.selects.impl.SelectClause1Impl

import org.maplibre.android.ModuleProviderImpl

/**
 * Serves only as the enclosing scope for the nested Impl class and declares no members of its own.
 */
interface LogoutNode_AssistedFactory {
    /**
     * Shared node factory: [classId] selects which node is built from [delegateFactory].
     */
    public class Impl(
            public val classId: Int,
            public val delegateFactory: Any,
    ) : AssistedNodeFactory<Node> {
        /**
         * Dispatches on classId with a single when in which every branch returns, so nothing runs
         * after it. buildContext and plugins pass through unchanged as the first two arguments of
         * each node constructor. All other arguments come from the delegate's providers, invoked
         * at the moment create runs rather than when the factory was built. Whether repeated calls
         * get new objects therefore depends on each provider. For example, classId 5 invokes seven
         * providers and passes their results after those two arguments, for nine in total.
         */
        public override fun create(buildContext: BuildContext, plugins: List<Plugin>): Node {
            // Ids 0 to 28 each have their own branch. Any other value, including negatives and
            // anything above 28, falls into the else branch and builds a PollHistoryFlowNode. An
            // unrecognised id therefore fails only if its delegate is not a
            // PreferencesFlowNode.MetroFactory.
            when (this.classId) {
                0 -> {
                    // The delegate is narrowed in two steps: first to the factory type that owns
                    // the presenter field, then the field itself to a concrete factory type. A
                    // mismatch at either step throws before any provider is invoked.
                    val delegateFactory = this.delegateFactory as LogoutNode.MetroFactory
                    val presenterMetroProvider = delegateFactory.presenter as LogoutPresenter.MetroFactory
                    // The invoke() result is cast to the presenter type the node constructor
                    // takes. The trailing as Node only widens to the declared return type, and
                    // every branch repeats it.
                    return LogoutNode(buildContext, plugins, presenterMetroProvider.invoke() as RootPresenter) as Node
                }

                1 -> {
                    // Two providers on NotLoggedInFlowNode.MetroFactory are read into locals named
                    // after the constructor parameters, not after the fields they come from. They
                    // are invoked inside the call in constructor order: pin code manager first,
                    // then biometric authenticator manager.
                    val delegateFactory = this.delegateFactory as NotLoggedInFlowNode.MetroFactory
                    val pinCodeManagerProvider = delegateFactory.imageLoaderHolder
                    val biometricAuthenticatorManagerProvider = delegateFactory.analyticsColdStartWatcher
                    return LockScreenSetupFlowNode(buildContext, plugins, pinCodeManagerProvider.invoke() as DefaultPinCodeManager, biometricAuthenticatorManagerProvider.invoke() as DefaultBiometricAuthenticatorManager) as Node
                }

                2 -> {
                    // Branches 2, 7, 9 and 17 read the head field of a ShakeDetector.SamplePool
                    // and cast it to AssetLicensesProvider.MetroFactory in the same way. They
                    // differ only in the type the invoke() result is cast to and in the node it
                    // feeds.
                    val delegateFactory = this.delegateFactory as ShakeDetector.SamplePool
                    val presenterMetroProvider = delegateFactory.head as AssetLicensesProvider.MetroFactory
                    return SetupBiometricNode(buildContext, plugins, presenterMetroProvider.invoke() as ReportRoomPresenter) as Node
                }

                3 -> {
                    // This uses the same delegate type as branch 0, but the presenter field is
                    // cast to IntentResolver.MetroFactory. A given LogoutNode.MetroFactory must
                    // therefore hold the factory type that matches the id it is paired with.
                    val delegateFactory = this.delegateFactory as LogoutNode.MetroFactory
                    val presenterMetroProvider = delegateFactory.presenter as IntentResolver.MetroFactory
                    return SetupPinNode(buildContext, plugins, presenterMetroProvider.invoke() as SignedOutPresenter) as Node
                }

                4 -> {
                    val delegateFactory = this.delegateFactory as LogoutNode.MetroFactory
                    // Here the presenter field must be a RootPresenter.MetroFactory, and its
                    // result is passed to PinUnlockNode as a CreatePollPresenter.
                    val presenterMetroProvider = delegateFactory.presenter as RootPresenter.MetroFactory
                    return PinUnlockNode(buildContext, plugins, presenterMetroProvider.invoke() as CreatePollPresenter) as Node
                }

                5 -> {
                    val delegateFactory = this.delegateFactory as LoginFlowNode.MetroFactory
                    // Six of the seven providers are copied into locals before the call. The
                    // seventh, preferencesEntryPoint, is read inline. Kotlin evaluates arguments
                    // left to right, so all seven are invoked in the order they appear in the
                    // constructor call.
                    val accountProviderDataSource = delegateFactory.accountProviderDataSource
                    val oAuthActionFlow = delegateFactory.oAuthActionFlow
                    val oAuthIntentResolver = delegateFactory.oAuthIntentResolver
                    val oAuthRedirectUrlProvider = delegateFactory.oAuthRedirectUrlProvider
                    val appCoroutineScope = delegateFactory.appCoroutineScope
                    val elementClassicConnection = delegateFactory.elementClassicConnection
                    return LoginFlowNode(buildContext, plugins, accountProviderDataSource.invoke() as AccountProviderDataSource, oAuthActionFlow.invoke() as DefaultOAuthActionFlow, oAuthIntentResolver.invoke() as DefaultOAuthIntentResolver, oAuthRedirectUrlProvider.invoke() as DefaultOAuthRedirectUrlProvider, appCoroutineScope.invoke() as CoroutineScope, elementClassicConnection.invoke() as DefaultElementClassicConnection, delegateFactory.preferencesEntryPoint.invoke() as DefaultPreferencesEntryPoint) as Node
                }

                6 -> {
                    val delegateFactory = this.delegateFactory as ForwardMessagesNode.MetroFactory
                    // The presenterFactory provider is invoked and cast before the node is built.
                    // If that cast fails, the branch stops before roomSelectEntryPoint is ever
                    // invoked.
                    val qrCodeLoginGraphFactory = delegateFactory.presenterFactory.invoke() as AppGraph.Impl
                    return QrCodeLoginFlowNode(buildContext, plugins, qrCodeLoginGraphFactory, delegateFactory.roomSelectEntryPoint.invoke() as CoroutineDispatchers) as Node
                }

                7 -> {
                    val delegateFactory = this.delegateFactory as ShakeDetector.SamplePool
                    val presenterMetroProvider = delegateFactory.head as AssetLicensesProvider.MetroFactory
                    // This is the same resolution as branch 2, but the result is expected to be an
                    // AnalyticsSettingsPresenter and is handed to ChangeAccountProviderNode.
                    return ChangeAccountProviderNode(buildContext, plugins, presenterMetroProvider.invoke() as AnalyticsSettingsPresenter) as Node
                }

                8 -> {
                    val delegateFactory = this.delegateFactory as LogoutNode.MetroFactory
                    // LogoutNode.MetroFactory is used again, this time with the presenter field
                    // cast to AssetLicensesProvider.MetroFactory and its result taken as a
                    // LeaveSpacePresenter.
                    val presenterMetroProvider = delegateFactory.presenter as AssetLicensesProvider.MetroFactory
                    return ChooseAccountProviderNode(buildContext, plugins, presenterMetroProvider.invoke() as LeaveSpacePresenter) as Node
                }

                9 -> {
                    val delegateFactory = this.delegateFactory as ShakeDetector.SamplePool
                    val presenterMetroProvider = delegateFactory.head as AssetLicensesProvider.MetroFactory
                    // The result of the shared head provider is cast to RequestDetails for
                    // ClassicFlowNode.
                    return ClassicFlowNode(buildContext, plugins, presenterMetroProvider.invoke() as RequestDetails) as Node
                }

                10 -> {
                    val delegateFactory = this.delegateFactory as ReportRoomNode.MetroFactory
                    // The presenter factory itself, not a presenter, is handed to the node, so the
                    // node controls when a presenter is created. Branch 12 follows the same shape
                    // with ConfirmAccountProviderPresenter's factory.
                    val presenterFactory = delegateFactory.presenterFactory.invoke() as LoginWithClassicPresenter.Factory.Impl
                    return LoginWithClassicNode(buildContext, plugins, presenterFactory) as Node
                }

                11 -> {
                    val delegateFactory = this.delegateFactory as ShakeDetector.SamplePool
                    // Branches 11 and 20 cast SamplePool.head to DefaultKnockRoom.MetroFactory
                    // rather than AssetLicensesProvider.MetroFactory. They differ in the presenter
                    // type expected and in the node built.
                    val presenterMetroProvider = delegateFactory.head as DefaultKnockRoom.MetroFactory
                    return MissingKeyBackupNode(buildContext, plugins, presenterMetroProvider.invoke() as LeaveSpacePresenter) as Node
                }

                12 -> {
                    val delegateFactory = this.delegateFactory as ReportRoomNode.MetroFactory
                    // This mirrors branch 10: a single provider is invoked once, and its
                    // Factory.Impl result is the node's only extra argument.
                    val presenterFactory = delegateFactory.presenterFactory.invoke() as ConfirmAccountProviderPresenter.Factory.Impl
                    return ConfirmAccountProviderNode(buildContext, plugins, presenterFactory) as Node
                }

                13 -> {
                    val delegateFactory = this.delegateFactory as SignedOutNode.MetroFactory
                    // Branches 13, 14, 15 and 25 all take SignedOutNode.MetroFactory and invoke
                    // its presenterFactory once. They differ only in which Factory.Impl type the
                    // result must be and which node receives it.
                    val presenterFactory = delegateFactory.presenterFactory.invoke() as CreateAccountPresenter.Factory.Impl
                    return CreateAccountNode(buildContext, plugins, presenterFactory) as Node
                }

                14 -> {
                    val delegateFactory = this.delegateFactory as SignedOutNode.MetroFactory
                    // This is the same path as branch 13, with the result expected to be
                    // LoginPasswordPresenter's factory.
                    val presenterFactory = delegateFactory.presenterFactory.invoke() as LoginPasswordPresenter.Factory.Impl
                    return LoginPasswordNode(buildContext, plugins, presenterFactory) as Node
                }

                15 -> {
                    val delegateFactory = this.delegateFactory as SignedOutNode.MetroFactory
                    // This is the same path again, producing the factory that OnBoardingNode
                    // takes.
                    val presenterFactory = delegateFactory.presenterFactory.invoke() as OnBoardingPresenter.Factory.Impl
                    return OnBoardingNode(buildContext, plugins, presenterFactory) as Node
                }

                16 -> {
                    val delegateFactory = this.delegateFactory as StartChatFlowNode.MetroFactory
                    // Only one dependency is needed beyond context and plugins. The
                    // createRoomEntryPoint provider is invoked inline, and its result is taken as
                    // BuildMeta.
                    return QrCodeErrorNode(buildContext, plugins, delegateFactory.createRoomEntryPoint.invoke() as BuildMeta) as Node
                }

                17 -> {
                    val delegateFactory = this.delegateFactory as ShakeDetector.SamplePool
                    val presenterMetroProvider = delegateFactory.head as AssetLicensesProvider.MetroFactory
                    // This is the shared SamplePool.head resolution, with the result passed to
                    // QrCodeIntroNode as a SignedOutPresenter.
                    return QrCodeIntroNode(buildContext, plugins, presenterMetroProvider.invoke() as SignedOutPresenter) as Node
                }

                18 -> {
                    val delegateFactory = this.delegateFactory as LogoutNode.MetroFactory
                    // The presenter field is cast to DefaultLogoutUseCase.MetroFactory for this
                    // id, and its result is taken as a CreatePollPresenter, as in branch 4.
                    val presenterMetroProvider = delegateFactory.presenter as DefaultLogoutUseCase.MetroFactory
                    return QrCodeScanNode(buildContext, plugins, presenterMetroProvider.invoke() as CreatePollPresenter) as Node
                }

                19 -> {
                    val delegateFactory = this.delegateFactory as ShakeDetector.SamplePool
                    // The head field is cast to SendQueues.MetroFactory here. This is the only
                    // branch that reads SamplePool.head with that type.
                    val presenterMetroProvider = delegateFactory.head as SendQueues.MetroFactory
                    return SearchAccountProviderNode(buildContext, plugins, presenterMetroProvider.invoke() as ReportRoomPresenter) as Node
                }

                20 -> {
                    val delegateFactory = this.delegateFactory as ShakeDetector.SamplePool
                    val presenterMetroProvider = delegateFactory.head as DefaultKnockRoom.MetroFactory
                    // This resolves head exactly as branch 11 does, but casts the result to
                    // AccountDeactivationPresenter for AccountDeactivationNode.
                    return AccountDeactivationNode(buildContext, plugins, presenterMetroProvider.invoke() as AccountDeactivationPresenter) as Node
                }

                21 -> {
                    val delegateFactory = this.delegateFactory as RustRoomFactory
                    // Unlike the other branches, two arguments do not come from the delegate. A
                    // new AutoMigration_14_15 and a new ModuleProviderImpl are constructed on
                    // every call and passed third and fourth. Every delegate field is cast to
                    // Provider<*> before invoke(), except roomMembershipObserver, which is cast to
                    // LogoutPresenter.MetroFactory. Arguments are evaluated left to right, so a
                    // failed cast midway leaves the earlier providers already invoked.
                    return MessagesFlowNode(buildContext, plugins, (delegateFactory.sessionId as Provider<*>).invoke() as RustRoomListService, (delegateFactory.deviceId as Provider<*>).invoke() as UserId, AutoMigration_14_15(29), ModuleProviderImpl(), (delegateFactory.notificationSettingsService as Provider<*>).invoke() as DefaultCreatePollEntryPoint, (delegateFactory.sessionCoroutineScope as Provider<*>).invoke() as DefaultElementCallEntryPoint, (delegateFactory.dispatchers as Provider<*>).invoke() as DefaultMediaViewerEntryPoint, (delegateFactory.systemClock as Provider<*>).invoke() as DefaultForwardEntryPoint, (delegateFactory.roomContentForwarder as Provider<*>).invoke() as AnalyticsService, (delegateFactory.roomListService as Provider<*>).invoke() as DefaultLocationService, (delegateFactory.innerRoomListService as Provider<*>).invoke() as BaseRoom, (delegateFactory.roomSyncSubscriber as Provider<*>).invoke() as RoomMemberProfilesCache, (delegateFactory.featureFlagService as Provider<*>).invoke() as RoomNamesCache, (delegateFactory.roomMembershipObserver as LogoutPresenter.MetroFactory).invoke() as MentionSpanUpdater, (delegateFactory.roomInfoMapper as Provider<*>).invoke() as MentionSpanTheme, (delegateFactory.analyticsService as Provider<*>).invoke() as DefaultPinnedEventsTimelineProvider, (delegateFactory.dispatcher as Provider<*>).invoke() as TimelineController, (delegateFactory.mutex as Provider<*>).invoke() as DefaultKnockRequestsListEntryPoint, (delegateFactory.isDestroyed as Provider<*>).invoke() as DefaultDateFormatter, (delegateFactory.eventFilters as Provider<*>).invoke() as CoroutineDispatchers) as Node
                }

                22 -> {
                    val delegateFactory = this.delegateFactory as MessagesNode.MetroFactory
                    // MessagesNode gets fifteen arguments: context and plugins, then thirteen
                    // delegate values in field order. The context field is read through
                    // InstanceFactory<*> instead of Provider<*>. The knockRequestsBannerRenderer
                    // field is cast to DefaultTestPush.MetroFactory, and its result is taken as a
                    // ShakeDetector.SamplePool.
                    return MessagesNode(buildContext, plugins, (delegateFactory.context as InstanceFactory<*>).invoke() as Context, (delegateFactory.sessionCoroutineScope as Provider<*>).invoke() as CoroutineScope, (delegateFactory.room as Provider<*>).invoke() as JoinedRustRoom, (delegateFactory.analyticsService as Provider<*>).invoke() as AnalyticsService, (delegateFactory.messageComposerPresenterFactory as Provider<*>).invoke() as MessageComposerPresenter.Factory.Impl, (delegateFactory.timelinePresenterFactory as Provider<*>).invoke() as TimelinePresenter.Factory.Impl, (delegateFactory.presenterFactory as Provider<*>).invoke() as MessagesPresenter.Factory.Impl, (delegateFactory.actionListPresenterFactory as Provider<*>).invoke() as DefaultActionListPresenter.Factory.Impl, (delegateFactory.timelineItemPresenterFactories as Provider<*>).invoke() as TimelineItemPresenterFactories, (delegateFactory.mediaPlayer as Provider<*>).invoke() as MediaPlayer, (delegateFactory.permalinkParser as Provider<*>).invoke() as DefaultPermalinkParser, (delegateFactory.knockRequestsBannerRenderer as DefaultTestPush.MetroFactory).invoke() as ShakeDetector.SamplePool, (delegateFactory.roomMemberModerationRenderer as Provider<*>).invoke() as DefaultRoomMemberModerationRenderer) as Node
                }

                23 -> {
                    val delegateFactory = this.delegateFactory as SelectClause1Impl
                    // The presenter factory is read from clauseObject through InstanceFactory<*>
                    // and resolved before the node call.
                    val presenterFactory = (delegateFactory.clauseObject as InstanceFactory<*>).invoke() as AttachmentsPreviewPresenter.Factory.Impl
                    // The remaining three values come from regFunc, processResFunc and
                    // onCancellationConstructor, in that order. regFunc must be a
                    // RetrofitFactory.MetroFactory, while the other two only need to be providers.
                    return AttachmentsPreviewNode(buildContext, plugins, presenterFactory, (delegateFactory.regFunc as RetrofitFactory.MetroFactory).invoke() as RequestDetails, (delegateFactory.processResFunc as Provider<*>).invoke() as UserId, (delegateFactory.onCancellationConstructor as Provider<*>).invoke() as DefaultEnterpriseService) as Node
                }

                24 -> {
                    val delegateFactory = this.delegateFactory as PinnedMessagesListNode.MetroFactory
                    // The delegate here is the built node's own MetroFactory type. Its four fields
                    // are invoked directly without a cast on the field, so only the four results
                    // are checked against the constructor's parameter types.
                    return PinnedMessagesListNode(buildContext, plugins, delegateFactory.presenterFactory.invoke() as PinnedMessagesListPresenter.Factory.Impl, delegateFactory.actionListPresenterFactory.invoke() as DefaultActionListPresenter.Factory.Impl, delegateFactory.timelineItemPresenterFactories.invoke() as TimelineItemPresenterFactories, delegateFactory.permalinkParser.invoke() as DefaultPermalinkParser) as Node
                }

                25 -> {
                    val delegateFactory = this.delegateFactory as SignedOutNode.MetroFactory
                    // This is the fourth SignedOutNode.MetroFactory branch, whose presenterFactory
                    // must yield ReportMessagePresenter's factory.
                    val presenterFactory = delegateFactory.presenterFactory.invoke() as ReportMessagePresenter.Factory.Impl
                    return ReportMessageNode(buildContext, plugins, presenterFactory) as Node
                }

                26 -> {
                    val delegateFactory = this.delegateFactory as NodeChain
                    // ThreadedMessagesNode receives ten delegate values, one from each NodeChain
                    // field used. Each is cast to Provider<*> and invoked in argument order, so
                    // the layoutNode result is resolved first and the cachedDiffer result last.
                    return ThreadedMessagesNode(buildContext, plugins, (delegateFactory.layoutNode as Provider<*>).invoke() as JoinedRustRoom, (delegateFactory.sentinelHead as Provider<*>).invoke() as AnalyticsService, (delegateFactory.innerCoordinator as Provider<*>).invoke() as MessageComposerPresenter.Factory.Impl, (delegateFactory.outerCoordinator as Provider<*>).invoke() as TimelinePresenter.Factory.Impl, (delegateFactory.tail as Provider<*>).invoke() as MessagesPresenter.Factory.Impl, (delegateFactory.head as Provider<*>).invoke() as DefaultActionListPresenter.Factory.Impl, (delegateFactory.current as Provider<*>).invoke() as TimelineItemPresenterFactories, (delegateFactory.buffer as Provider<*>).invoke() as DefaultPermalinkParser, (delegateFactory.stack as Provider<*>).invoke() as DefaultAppNavigationStateService, (delegateFactory.cachedDiffer as Provider<*>).invoke() as DefaultRoomMemberModerationRenderer) as Node
                }

                27 -> {
                    val delegateFactory = this.delegateFactory as LogoutNode.MetroFactory
                    val presenterMetroProvider = delegateFactory.presenter as LogoutPresenter.MetroFactory
                    // The delegate is resolved exactly as in branch 0, with the same field cast
                    // and the same result type. Only the node class differs, so one delegate shape
                    // serves both ids.
                    return ThreadsListNode(buildContext, plugins, presenterMetroProvider.invoke() as RootPresenter) as Node
                }

                28 -> {
                    val delegateFactory = this.delegateFactory as ShareNode.MetroFactory
                    // Two providers from ShareNode.MetroFactory are invoked inline,
                    // presenterFactory before roomSelectEntryPoint, and their results are cast to
                    // the poll presenter factory and AnalyticsService.
                    return CreatePollNode(buildContext, plugins, delegateFactory.presenterFactory.invoke() as CreatePollPresenter.Factory.Impl, delegateFactory.roomSelectEntryPoint.invoke() as AnalyticsService) as Node
                } else -> {
                // As the fallback, this branch also receives any id with no branch of its own. The
                // cast to PreferencesFlowNode.MetroFactory is the only check that the delegate
                // fits.
                val delegateFactory = this.delegateFactory as PreferencesFlowNode.MetroFactory
                // The single extra argument comes from lockScreenEntryPoint, and its result is
                // taken as a DefaultCreatePollEntryPoint.
                return PollHistoryFlowNode(buildContext, plugins, delegateFactory.lockScreenEntryPoint.invoke() as DefaultCreatePollEntryPoint) as Node
            }
            }
        }
    }
}
