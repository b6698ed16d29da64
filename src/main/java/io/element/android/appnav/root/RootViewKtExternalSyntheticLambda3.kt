/*
 * Stores up to four arguments in untyped slots, plus a changed bitmask and a selector. When
 * invoked with a composer as its first argument, it branches on classId and calls one of thirty
 * composables or effects again with those slots. The five constructors differ only in which
 * parameter lands in which slot, so each call site picks the constructor whose order matches the
 * casts that its classId branch applies in invoke. The slots are not checked when stored, so a
 * constructor and classId that disagree fail with a ClassCastException only when invoke runs. The
 * second invoke argument is ignored, and the result is always Unit.
 */
package io.element.android.appnav.root

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Stack
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleStartEffect

import com.bumble.appyx.core.composable.ChildrenTransitionScope
import com.bumble.appyx.core.node.ParentNode

import io.element.android.features.createroom.impl.configureroom.ConfigureRoomState
import io.element.android.features.createroom.impl.configureroom.RoomAddress
import io.element.android.features.invite.api.acceptdecline.AcceptDeclineInviteState
import io.element.android.features.invite.impl.acceptdecline.AcceptDeclineInviteView
import io.element.android.features.invite.impl.acceptdecline.DefaultAcceptDeclineInviteView
import io.element.android.features.invitepeople.impl.DefaultInvitePeopleState
import io.element.android.features.linknewdevice.impl.screens.desktop.DesktopNoticeState
import io.element.android.features.linknewdevice.impl.screens.desktop.DesktopNoticeViewKt
import io.element.android.features.linknewdevice.impl.screens.error.ErrorScreenType
import io.element.android.features.linknewdevice.impl.screens.error.ErrorView
import io.element.android.features.linknewdevice.impl.screens.root.LinkNewDeviceRootState
import io.element.android.features.linknewdevice.impl.screens.root.LinkNewDeviceRootView
import io.element.android.features.lockscreen.impl.settings.LockScreenSettingsState
import io.element.android.features.lockscreen.impl.settings.LockScreenSettingsViewKt
import io.element.android.features.login.impl.screens.classic.missingkeybackup.MissingKeyBackupState
import io.element.android.features.login.impl.screens.classic.missingkeybackup.MissingKeyBackupView
import io.element.android.features.login.impl.screens.createaccount.CreateAccountState
import io.element.android.features.login.impl.screens.createaccount.CreateAccountView
import io.element.android.features.login.impl.screens.onboarding.OnBoardingViewKt
import io.element.android.features.login.impl.screens.qrcode.intro.QrCodeIntroState
import io.element.android.features.login.impl.screens.qrcode.intro.QrCodeIntroViewKt
import io.element.android.features.login.impl.screens.qrcode.scan.QrCodeScanState
import io.element.android.features.login.impl.screens.qrcode.scan.QrCodeScanView
import io.element.android.features.logout.impl.LogoutState
import io.element.android.features.logout.impl.LogoutViewKt
import io.element.android.features.messages.impl.messagecomposer.MessageComposerState
import io.element.android.features.messages.impl.messagecomposer.MessageComposerViewKt
import io.element.android.features.messages.impl.threads.list.ThreadsListState
import io.element.android.features.messages.impl.threads.list.ThreadsListView
import io.element.android.features.messages.impl.timeline.TimelineRoomInfo
import io.element.android.features.messages.impl.timeline.components.CallMenuItemKt
import io.element.android.features.messages.impl.timeline.components.customreaction.picker.EmojiPicker
import io.element.android.features.messages.impl.timeline.components.customreaction.picker.EmojiPickerState
import io.element.android.features.messages.impl.timeline.model.TimelineItem.Virtual
import io.element.android.features.poll.impl.history.PollHistoryState
import io.element.android.features.poll.impl.history.PollHistoryView
import io.element.android.features.preferences.impl.advanced.AdvancedSettingsState
import io.element.android.features.preferences.impl.advanced.AdvancedSettingsViewKt
import io.element.android.features.preferences.impl.developer.appsettings.AppDeveloperSettingsPageKt
import io.element.android.features.preferences.impl.developer.appsettings.AppDeveloperSettingsState
import io.element.android.features.preferences.impl.notifications.edit.EditDefaultNotificationSettingState
import io.element.android.features.preferences.impl.notifications.edit.EditDefaultNotificationSettingView
import io.element.android.features.rageshake.api.crash.CrashDetectionContent
import io.element.android.features.roomaliasresolver.impl.RoomAliasResolverState
import io.element.android.features.roomaliasresolver.impl.RoomAliasResolverViewKt
import io.element.android.features.roomdetails.impl.invite.RoomInviteMembersViewKt
import io.element.android.libraries.architecture.AsyncData

import kotlin.reflect.KClass

import kotlinx.collections.immutable.ImmutableSet

/**
 * Recomposition callback: [classId] selects which composable is called again with the captured
 * arguments and the updated [changed] flags.
 */
class RootViewKtExternalSyntheticLambda3 : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke. Each value from 0 through 28 names its own case, and any other
     * value, whether negative or above 28, falls through to the RoomInviteMembersView branch.
     */
    val classId: Int
    /**
     * The four slots, first through fourth, hold values of any type, including null, and invoke
     * casts them back per branch. The changed field holds the caller's flag bits, which invoke
     * passes on after setting bit 0.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val changed: Int

    /**
     * Used where the fourth argument is a composable content lambda. Examples are RootView in case
     * 0, the direct content call in case 1, _children in case 3 and the default
     * RoomInviteMembersView branch.
     */
    constructor(content: ComposableLambdaImpl, first: Any?, second: Any?, third: Any?, changed: Int, classId: Int) {
        this.classId = classId
        // The content lambda goes into fourth, not the last-named slot, because the branches that
        // take it as content read it from fourth.
        this.fourth = content
        this.first = first
        this.second = second
        this.third = third
        this.changed = changed
    }

    /**
     * Each branch casts p1 to GapComposer and passes Stack.updateChangedFlags(changed or 1), so
     * with changed = 6 that is updateChangedFlags(7). p2 is never read.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (classId) {
            0 -> {
                val composer = p1 as GapComposer
                RootView(first as RootState, second as Function0<*>, third as Modifier, fourth as ComposableLambdaImpl, composer, Stack.updateChangedFlags(changed or 1))
            }
            // Unlike the other branches, this one runs updateChangedFlags on the raw changed value
            // and sets bit 0 afterwards. With changed = 6 the content gets updateChangedFlags(6)
            // or 1. The values in first, second and third become the content's three arguments.
            1 -> {
                val content = fourth as ComposableLambdaImpl
                val composer = p1 as GapComposer
                content.invoke(first, second, third, composer, Stack.updateChangedFlags(changed) or 1)
            }
            // first is cast to a nullable Boolean, so null is accepted here. fourth is the effect
            // body, as a one-argument function.
            2 -> {
                val composer = p1 as GapComposer
                LifecycleStartEffect(first as Boolean?, second, third as LifecycleOwner, fourth as Function1<*, *>, composer, Stack.updateChangedFlags(changed or 1))
            }
            // first is the receiver. The node, the class and the content lambda are passed to its
            // _children.
            3 -> {
                val composer = p1 as GapComposer
                (first as ChildrenTransitionScope<*, *>)._children(second as ParentNode<*>, third as KClass<*>, fourth as ComposableLambdaImpl, composer, Stack.updateChangedFlags(changed or 1))
            }
            // Cases like this one store the Modifier in third and a callback in fourth, yet pass
            // fourth before third. That is the parameter order of the constructor that takes
            // first, second, fourth and modifier.
            4 -> {
                val composer = p1 as GapComposer
                RoomAddress.ConfigureRoomView(first as ConfigureRoomState, second as Function0<*>, fourth as Function1<*, *>, third as Modifier, composer, Stack.updateChangedFlags(changed or 1))
            }
            5 -> {
                val composer = p1 as GapComposer
                AcceptDeclineInviteView(first as AcceptDeclineInviteState, second as Function1<*, *>, fourth as Function1<*, *>, third as Modifier, composer, Stack.updateChangedFlags(changed or 1))
            }
            6 -> {
                // Only this branch calls a method on a stored view instance. There is no Modifier,
                // and third and fourth are both one-argument callbacks, as the classId-6
                // constructor stores them.
                val composer = p1 as GapComposer
                (first as DefaultAcceptDeclineInviteView).Render(second as AcceptDeclineInviteState, third as Function1<*, *>, fourth as Function1<*, *>, composer, Stack.updateChangedFlags(changed or 1))
            }
            7 -> {
                val composer = p1 as GapComposer
                DesktopNoticeViewKt.DesktopNoticeView(first as DesktopNoticeState, second as Function0<*>, fourth as Function0<*>, third as Modifier, composer, Stack.updateChangedFlags(changed or 1))
            }
            8 -> {
                val composer = p1 as GapComposer
                ErrorView(first as ErrorScreenType, second as Function0<*>, fourth as Function0<*>, third as Modifier, composer, Stack.updateChangedFlags(changed or 1))
            }
            9 -> {
                val composer = p1 as GapComposer
                LinkNewDeviceRootView(first as LinkNewDeviceRootState, second as Function0<*>, fourth as Function0<*>, third as Modifier, composer, Stack.updateChangedFlags(changed or 1))
            }
            10 -> {
                val composer = p1 as GapComposer
                LockScreenSettingsViewKt.LockScreenSettingsView(first as LockScreenSettingsState, second as Function0<*>, fourth as Function0<*>, third as Modifier, composer, Stack.updateChangedFlags(changed or 1))
            }
            11 -> {
                val composer = p1 as GapComposer
                MissingKeyBackupView(first as MissingKeyBackupState, second as Function0<*>, fourth as Function0<*>, third as Modifier, composer, Stack.updateChangedFlags(changed or 1))
            }
            12 -> {
                val composer = p1 as GapComposer
                CreateAccountView(first as CreateAccountState, second as Function0<*>, fourth as Function1<*, *>, third as Modifier, composer, Stack.updateChangedFlags(changed or 1))
            }
            13 -> {
                val composer = p1 as GapComposer
                // Both fourth and first hold composable lambdas here, and fourth is passed first.
                // Swapping them at construction would swap the two content slots without any cast
                // failing.
                OnBoardingViewKt.AddOtherAccountScaffold(fourth as ComposableLambdaImpl, first as ComposableLambdaImpl, second as Function0<*>, third as Modifier, composer, Stack.updateChangedFlags(changed or 1))
            }
            14 -> {
                val composer = p1 as GapComposer
                QrCodeIntroViewKt.QrCodeIntroView(first as QrCodeIntroState, second as Function0<*>, fourth as Function0<*>, third as Modifier, composer, Stack.updateChangedFlags(changed or 1))
            }
            15 -> {
                val composer = p1 as GapComposer
                QrCodeScanView(first as QrCodeScanState, second as Function0<*>, fourth as Function1<*, *>, third as Modifier, composer, Stack.updateChangedFlags(changed or 1))
            }
            16 -> {
                val composer = p1 as GapComposer
                // first is a ColumnScopeInstance used as the receiver scope. The LogoutState sits
                // in third but is passed second, which is the layout of the constructor whose
                // parameters read first, third, second, fourth.
                LogoutViewKt.Buttons(first as ColumnScopeInstance, third as LogoutState, second as Function0<*>, fourth as Function0<*>, composer, Stack.updateChangedFlags(changed or 1))
            }
            17 -> {
                val composer = p1 as GapComposer
                LogoutViewKt.LogoutView(first as LogoutState, second as Function0<*>, fourth as Function0<*>, third as Modifier, composer, Stack.updateChangedFlags(changed or 1))
            }
            18 -> {
                val composer = p1 as GapComposer
                MessageComposerViewKt.AttachmentsBottomSheet(first as MessageComposerState, second as Function0<*>, fourth as Function0<*>, third as Modifier, composer, Stack.updateChangedFlags(changed or 1))
            }
            19 -> {
                val composer = p1 as GapComposer
                // The one-argument callback in fourth is passed before the Function0 in second.
                // That is the order taken by the last constructor, which also stores the Modifier
                // in third.
                ThreadsListView(first as ThreadsListState, fourth as Function1<*, *>, second as Function0<*>, third as Modifier, composer, Stack.updateChangedFlags(changed or 1))
            }
            20 -> {
                val composer = p1 as GapComposer
                CallMenuItemKt.TimelineItemVirtualRow(first as Virtual, second as TimelineRoomInfo, fourth as Function1<*, *>, third as Modifier, composer, Stack.updateChangedFlags(changed or 1))
            }
            21 -> {
                val composer = p1 as GapComposer
                // fourth holds an ImmutableSet rather than a function, so this case must be built
                // with a constructor whose fourth parameter is untyped.
                EmojiPicker(first as Function1<*, *>, second as EmojiPickerState, fourth as ImmutableSet<*>, third as Modifier, composer, Stack.updateChangedFlags(changed or 1))
            }
            22 -> {
                val composer = p1 as GapComposer
                PollHistoryView(first as PollHistoryState, fourth as Function1<*, *>, second as Function0<*>, third as Modifier, composer, Stack.updateChangedFlags(changed or 1))
            }
            23 -> {
                val composer = p1 as GapComposer
                AdvancedSettingsViewKt.AdvancedSettingsView(first as AdvancedSettingsState, second as Function0<*>, fourth as Function0<*>, third as Modifier, composer, Stack.updateChangedFlags(changed or 1))
            }
            24 -> {
                val composer = p1 as GapComposer
                AppDeveloperSettingsPageKt.AppDeveloperSettingsPage(first as AppDeveloperSettingsState, second as Function0<*>, fourth as Function0<*>, third as Modifier, composer, Stack.updateChangedFlags(changed or 1))
            }
            25 -> {
                val composer = p1 as GapComposer
                EditDefaultNotificationSettingView(first as EditDefaultNotificationSettingState, fourth as Function1<*, *>, second as Function0<*>, third as Modifier, composer, Stack.updateChangedFlags(changed or 1))
            }
            26 -> {
                val composer = p1 as GapComposer
                // first must be a non-null String here, and the three remaining slots all hold
                // zero-argument callbacks. No Modifier is passed.
                CrashDetectionContent(first as String, second as Function0<*>, third as Function0<*>, fourth as Function0<*>, composer, Stack.updateChangedFlags(changed or 1))
            }
            27 -> {
                val composer = p1 as GapComposer
                RoomAliasResolverViewKt.RoomAliasResolverView(first as RoomAliasResolverState, second as Function0<*>, fourth as Function1<*, *>, third as Modifier, composer, Stack.updateChangedFlags(changed or 1))
            }
            28 -> {
                val composer = p1 as GapComposer
                // first is cast to AsyncData, and the one-argument callback in third is passed
                // ahead of the two Function0 values in second and fourth.
                RoomAliasResolverViewKt.ResolvedRoomAliasView(first as AsyncData<*>, third as Function1<*, *>, second as Function0<*>, fourth as Function0<*>, composer, Stack.updateChangedFlags(changed or 1))
            }
            else -> {
                // Any classId outside 0 through 28 lands here, so a mistyped selector calls
                // RoomInviteMembersView, and its casts then decide whether the call fails.
                val composer = p1 as GapComposer
                RoomInviteMembersViewKt.RoomInviteMembersView(first as DefaultInvitePeopleState, second as Function0<*>, third as Modifier, fourth as ComposableLambdaImpl, composer, Stack.updateChangedFlags(changed or 1))
            }
        }
        // Every branch's composable result is dropped and Unit is returned.
        return Unit
    }

    /**
     * Always sets classId to 6, so it pairs only with the Render branch. The two callbacks go to
     * third and fourth, in that order.
     */
    constructor(view: DefaultAcceptDeclineInviteView, state: AcceptDeclineInviteState, callback: Function1<*, *>, secondCallback: Function1<*, *>, changed: Int) {
        this.classId = 6
        this.first = view
        this.second = state
        this.third = callback
        this.fourth = secondCallback
        this.changed = changed
    }

    /**
     * Puts the Modifier in third even though it is the fourth parameter, and takes fourth untyped.
     * This suits branches such as 4, 5, 7 and 21, whose fourth value is a callback or a set.
     */
    constructor(first: Any?, second: Any?, fourth: Any?, modifier: Modifier, changed: Int, classId: Int) {
        this.classId = classId
        this.first = first
        this.second = second
        this.fourth = fourth
        this.third = modifier
        this.changed = changed
    }

    /**
     * fourth is typed as any Function. This fits branches such as 2 and 26, where fourth is an
     * effect body or a callback and third is not a Modifier.
     */
    constructor(first: Any?, second: Any?, third: Any?, function: Function<*>, changed: Int, classId: Int) {
        this.classId = classId
        this.first = first
        this.second = second
        this.third = third
        this.fourth = function
        this.changed = changed
    }

    /**
     * Stores the parameter named third before second. This suits cases 16 and 28, where the value
     * in third is passed ahead of second.
     */
    constructor(first: Any?, third: Any?, second: Function0<*>, fourth: Function0<*>, changed: Int, classId: Int) {
        this.classId = classId
        this.first = first
        this.third = third
        this.second = second
        this.fourth = fourth
        this.changed = changed
    }

    /**
     * Both callbacks are typed: fourth takes one argument and second takes none, and the Modifier
     * goes to third. This matches cases 19, 22 and 25.
     */
    constructor(first: Any?, fourth: Function1<*, *>, second: Function0<*>, modifier: Modifier, changed: Int, classId: Int) {
        this.classId = classId
        this.first = first
        this.fourth = fourth
        this.second = second
        this.third = modifier
        this.changed = changed
    }
}
