/*
 * Replays a composable call when its scope is recomposed. A constructor captures up to three
 * arguments, change bits and a classId. invoke casts the arguments back and passes them to the
 * composable that classId picks. The primary constructor stores values as target, param1 and
 * param2. The secondary constructors take each call site's own argument order, move the values
 * into those slots and fix the classId. invoke must read the slots in the same layout the matching
 * constructor wrote them, or a cast throws ClassCastException. Most branches pass changedBits,
 * with its lowest bit set, through Stack.updateChangedFlags as the last argument.
 */
package androidx.compose.material

import androidx.compose.foundation.contextmenu.ContextMenuColumn
import androidx.compose.foundation.contextmenu.ContextMenuColumnBuilder
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.SkippableItem_JVlU9Rs
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.internal.OpenContextMenu
import androidx.compose.foundation.text.contextmenu.internal.ProvideBasicTextContextMenu
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.foundation.text.selection.HandlePopup
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.material3.DisplayModeToggleButton_iUJLfQg
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.FadeInFadeOutWithScale
import androidx.compose.material3.SnackbarHostState.SnackbarDataImpl
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.Stack
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.saveable.SaveableStateHolderImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleResumeEffectImpl
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartEffectImpl
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import com.bumble.appyx.core.composable.ChildrenTransitionScope
import com.bumble.appyx.core.composable.`ComposableSingletons$ChildrenKt`
import com.bumble.appyx.core.node.ParentNode
import io.element.android.appnav.loggedin.LoggedInState
import io.element.android.appnav.loggedin.LoggedInView
import io.element.android.appnav.room.joined.LoadingRoomNodeView
import io.element.android.features.analytics.impl.AnalyticsOptInState
import io.element.android.features.analytics.impl.AnalyticsOptInView
import io.element.android.features.createroom.impl.configureroom.RoomAddress
import io.element.android.features.ftue.impl.notifications.NotificationsOptInState
import io.element.android.features.ftue.impl.notifications.NotificationsOptInView
import io.element.android.features.invite.impl.declineandblock.DeclineAndBlockState
import io.element.android.features.invite.impl.declineandblock.DeclineAndBlockView
import io.element.android.features.joinroom.impl.JoinAuthorisationStatus.IsBanned
import io.element.android.features.joinroom.impl.JoinBannedFooter
import io.element.android.features.knockrequests.impl.list.KnockRequestsListState
import io.element.android.features.knockrequests.impl.list.KnockRequestsListView
import io.element.android.features.leaveroom.impl.Confirmation
import io.element.android.features.leaveroom.impl.LeaveRoomConfirmationDialog
import io.element.android.features.licenses.impl.details.DependenciesDetailsView
import io.element.android.features.licenses.impl.model.DependencyLicenseItem
import io.element.android.features.linknewdevice.impl.screens.number.EnterNumberState
import io.element.android.features.linknewdevice.impl.screens.number.EnterNumberView
import io.element.android.features.linknewdevice.impl.screens.qrcode.ShowQrCodeView
import io.element.android.features.linknewdevice.impl.screens.scan.ScanQrCodeState
import io.element.android.features.linknewdevice.impl.screens.scan.ScanQrCodeView
import io.element.android.features.location.impl.share.ShareLocationState
import io.element.android.features.location.impl.share.ShareLocationView
import io.element.android.libraries.matrix.api.spaces.SpaceRoom
import io.element.android.libraries.matrix.ui.room.LoadingRoomState
import kotlin.reflect.KClass
import kotlinx.collections.immutable.ImmutableList

/**
 * Recomposition callback that forwards the captured arguments to one of several
 * composables, selected by [classId].
 */
class SnackbarComposableLambda(
    val target: Any?,
    val param1: Any?,
    val param2: Any?,
    val changedBits: Int,
    val classId: Int,
) : Function2<GapComposer, Int, Unit> {

    /**
     * Builds a classId 3 instance for SkippableItem_JVlU9Rs. param1 and param2 keep their
     * positions, changedBits moves into its field, and the trailing Int is accepted but not
     * stored.
     */
    constructor(
        provider: LazyLayoutItemProvider,
        param1: Any?,
        changedBits: Int,
        param2: Any?,
        ignored: Int,
    ) : this(provider, param1, param2, changedBits, 3)

    /**
     * Dispatches on classId and rebuilds typed arguments from the three untyped slots with
     * unchecked casts. Only the composer is forwarded to the target composable. A classId outside
     * 0 to 28, negatives included, falls through to the last branch.
     */
    override fun invoke(composer: GapComposer, i: Int) {
        when (classId) {
            0 -> {
                val snackbarHostState = target as SnackbarHostState
                val modifier = param1 as Modifier
                val snackbar =
                    param2 as Function3<*, *, *, *>
                // OR-ing 1 sets the low bit whatever was captured before Stack.updateChangedFlags
                // sees it: a changedBits of 6 becomes 7, and 7 stays 7.
                SnackbarHost(snackbarHostState, modifier, snackbar, composer, Stack.updateChangedFlags(changedBits or 1))
            }

            1 -> {
                val contextMenuColors = target as ContextMenuColors
                val modifier = param1 as Modifier
                val content = param2 as ComposableLambdaImpl
                ContextMenuColumn(
                    contextMenuColors,
                    modifier,
                    content,
                    composer,
                    Stack.updateChangedFlags(changedBits or 1)
                )
            }

            2 -> {
                val modifier = param1 as Modifier
                val contextMenuColors = target as ContextMenuColors
                val content = param2 as Function1<*, *>
                // Unlike most branches, the captured changedBits goes in the final position
                // unchanged, and the flags slot gets Stack.updateChangedFlags(1). The constructor
                // that takes ContextMenuColors second fills changedBits from its defaults
                // argument.
                ContextMenuColumnBuilder(
                    modifier,
                    contextMenuColors,
                    content,
                    composer,
                    Stack.updateChangedFlags(1),
                    changedBits
                )
            }

            3 -> {
                val lazyLayoutItemProvider = target as LazyLayoutItemProvider
                // param1 and param2 pass through without casts, and changedBits is a plain
                // argument rather than part of the flags. This matches the LazyLayoutItemProvider
                // constructor, which keeps the item arguments in their call order.
                SkippableItem_JVlU9Rs(
                    lazyLayoutItemProvider, param1, changedBits, param2, composer, Stack.updateChangedFlags(1)
                )
            }

            4 -> {
                // The holder's own SaveableStateProvider is called with param1 uncast as its first
                // argument and param2 as its composable content.
                val recyclerBinder = target as LazySaveableStateHolder
                recyclerBinder.SaveableStateProvider(
                    param1, param2 as ComposableLambdaImpl,
                    composer,
                    Stack.updateChangedFlags(changedBits or 1)
                )
            }

            5 -> {
                val scope = target as TextLinkScope
                // param1 must be an Array<Any?>. A differently typed array fails this cast.
                val annotation = param1 as Array<Any?>
                val input =
                    param2 as Function1<*, *>
                scope.StyleAnnotation(
                    annotation, input, composer, Stack.updateChangedFlags(changedBits or 1)
                )
            }

            6 -> {
                val textContextMenuSession = target as TextContextMenuSession
                val textContextMenuDataProvider = param1 as TextContextMenuDataProvider
                val offsetProvider = param2 as Function0<*>
                OpenContextMenu(
                    textContextMenuSession,
                    textContextMenuDataProvider,
                    offsetProvider,
                    composer,
                    Stack.updateChangedFlags(changedBits or 1)
                )
            }

            7 -> {
                val modifier = param1 as Modifier
                // The cast to ProvidableCompositionLocal<Boolean> checks only the class. Because
                // of erasure, the Boolean type argument is not verified, so the star-projected
                // value stored by the matching constructor passes.
                val compositionLocalContext = target as ProvidableCompositionLocal<Boolean>
                val function2 =
                    param2 as ComposableLambdaImpl?
                ProvideBasicTextContextMenu(
                    modifier,
                    compositionLocalContext,
                    function2,
                    composer,
                    Stack.updateChangedFlags(changedBits or 1)
                )
            }

            8 -> {
                val offsetProvider = target as OffsetProvider
                val alignment = param1 as Alignment
                val content = param2 as ComposableLambdaImpl
                HandlePopup(
                    offsetProvider, alignment, content, composer, Stack.updateChangedFlags(changedBits or 1)
                )
            }

            9 -> {
                // The DatePickerColors constructor stores the callback in target, the modifier in
                // param1, the colors in param2 and editMode in changedBits. changedBits therefore
                // reaches DisplayModeToggleButton_iUJLfQg as a plain argument, and the flags are
                // the fixed Stack.updateChangedFlags(7).
                val function = target as (Boolean) -> Unit
                val colors = param2 as DatePickerColors
                DisplayModeToggleButton_iUJLfQg(
                    param1 as Modifier,
                    changedBits,
                    function,
                    colors,
                    composer,
                    Stack.updateChangedFlags(7)
                )
            }

            10 -> {
                val snackbarData = target as SnackbarDataImpl
                val modifier = param1 as Modifier
                val content = param2 as Function3<*, *, *, *>
                FadeInFadeOutWithScale(
                    snackbarData,
                    modifier,
                    content,
                    composer,
                    Stack.updateChangedFlags(changedBits or 1)
                )
            }

            11 -> {
                // target is itself a composable lambda, invoked directly with param1 and param2 as
                // its two arguments.
                val trackingComposableLambda = target as ComposableLambdaImpl
                // The "changed" bit is set after the flags are updated.
                trackingComposableLambda.invoke(
                    param1, param2, composer, Stack.updateChangedFlags(changedBits) or 1
                )
            }

            12 -> {
                // Same shape as the LazySaveableStateHolder branch, but on
                // SaveableStateHolderImpl: param1 uncast first, param2 cast to composable content.
                val provider = target as SaveableStateHolderImpl
                provider.SaveableStateProvider(
                    param1, param2 as ComposableLambdaImpl,
                    composer,
                    Stack.updateChangedFlags(changedBits or 1)
                )
            }

            13 -> {
                // This branch and the next share one layout: lifecycle owner in target, effect
                // scope in param1, a one-argument callback in param2. They differ only in the
                // scope type and the effect they call.
                val lifecycleOwner = target as LifecycleOwner
                val lifecycleResumePauseEffectScope =
                    param1 as LifecycleResumePauseEffectScope
                val onLifecycleRunnable =
                    param2 as Function1<*, *>
                LifecycleResumeEffectImpl(
                    lifecycleOwner,
                    lifecycleResumePauseEffectScope,
                    onLifecycleRunnable,
                    composer,
                    Stack.updateChangedFlags(changedBits or 1)
                )
            }

            14 -> {
                val lifecycleOwner = target as LifecycleOwner
                val lifecycleStartStopEffectScope =
                    param1 as LifecycleStartStopEffectScope
                val onLifecycleRunnable =
                    param2 as Function1<*, *>
                LifecycleStartEffectImpl(
                    lifecycleOwner,
                    lifecycleStartStopEffectScope,
                    onLifecycleRunnable,
                    composer,
                    Stack.updateChangedFlags(changedBits or 1)
                )
            }

            15 -> {
                // The slots hold the scope, the parent node and a KClass, in the order the
                // ChildrenTransitionScope constructor receives them. children is then called on
                // the scope with the node and the class.
                val childrenTransitionScope = target as ChildrenTransitionScope<*, *>
                val parentNode = param1 as ParentNode<*>
                val buildContext = param2 as KClass<*>
                val children =
                    `ComposableSingletons$ChildrenKt`.lambda_1
                childrenTransitionScope.children(
                    parentNode, buildContext, composer, Stack.updateChangedFlags(changedBits or 1)
                )
            }

            16 -> {
                // Cases 16 to 18, 20 to 23, 25, 26, 28 and the last branch share one layout,
                // written by the final constructor: screen state in target, modifier in param1, a
                // () -> Unit callback in param2. They are reordered back to state, callback,
                // modifier for the call.
                val state = target as LoggedInState
                val onVerifyClick = param2 as () -> Unit
                val modifier = param1 as Modifier
                LoggedInView(
                    state,
                    onVerifyClick,
                    modifier,
                    composer,
                    Stack.updateChangedFlags(changedBits or 1)
                )
            }

            17 -> {
                val state = target as LoadingRoomState
                val onBackClick = param2 as () -> Unit
                val modifier = param1 as Modifier
                LoadingRoomNodeView(
                    state,
                    onBackClick,
                    modifier,
                    composer,
                    Stack.updateChangedFlags(changedBits or 1)
                )
            }

            18 -> {
                val state = target as AnalyticsOptInState
                val onOptInDismiss = param2 as () -> Unit
                val modifier = param1 as Modifier
                AnalyticsOptInView(
                    state,
                    onOptInDismiss,
                    modifier,
                    composer,
                    Stack.updateChangedFlags(changedBits or 1)
                )
            }

            19 -> {
                // Here target is an ImmutableList, param1 a SpaceRoom and param2 a one-argument
                // callback, all from the primary constructor. The call goes through RoomAddress.
                val wrapper = target as ImmutableList<Any?>
                val space = param1 as SpaceRoom
                val onDismiss = param2 as Function1<*, *>
                RoomAddress.SelectParentSpaceBottomSheet(
                    wrapper, space, onDismiss, composer, Stack.updateChangedFlags(changedBits or 1)
                )
            }

            20 -> {
                val state = target as NotificationsOptInState
                val onNotificationsOptInDismiss = param2 as () -> Unit
                val modifier = param1 as Modifier
                NotificationsOptInView(
                    state,
                    onNotificationsOptInDismiss,
                    modifier,
                    composer,
                    Stack.updateChangedFlags(changedBits or 1)
                )
            }

            21 -> {
                val state = target as DeclineAndBlockState
                val onBackClick = param2 as () -> Unit
                val modifier = param1 as Modifier
                DeclineAndBlockView(
                    state,
                    onBackClick,
                    modifier,
                    composer,
                    Stack.updateChangedFlags(changedBits or 1)
                )
            }

            22 -> {
                val isBanned = target as IsBanned
                val onSettingsClick = param2 as () -> Unit
                val modifier = param1 as Modifier
                JoinBannedFooter(
                    isBanned,
                    onSettingsClick,
                    modifier,
                    composer,
                    Stack.updateChangedFlags(changedBits or 1)
                )
            }

            23 -> {
                val state = target as KnockRequestsListState
                val onBackClick = param2 as () -> Unit
                val modifier = param1 as Modifier
                KnockRequestsListView(
                    state,
                    onBackClick,
                    modifier,
                    composer,
                    Stack.updateChangedFlags(changedBits or 1)
                )
            }

            24 -> {
                val confirmation = target as Confirmation
                // Both params are one-argument callbacks. param1 is passed second as the dismiss
                // handler and param2 third as the confirmation handler.
                val onDismiss = param1 as Function1<*, *>
                val onConfirmation = param2 as Function1<*, *>
                LeaveRoomConfirmationDialog(
                    confirmation,
                    onDismiss,
                    onConfirmation,
                    composer,
                    Stack.updateChangedFlags(changedBits or 1)
                )
            }

            25 -> {
                val dependencyLicenseItem = target as DependencyLicenseItem
                val onBackClick = param2 as () -> Unit
                val modifier = param1 as Modifier
                DependenciesDetailsView(
                    dependencyLicenseItem,
                    onBackClick,
                    modifier,
                    composer,
                    Stack.updateChangedFlags(changedBits or 1)
                )
            }

            26 -> {
                val state = target as EnterNumberState
                val onBackClick = param2 as () -> Unit
                val modifier = param1 as Modifier
                EnterNumberView(
                    state,
                    onBackClick,
                    modifier,
                    composer,
                    Stack.updateChangedFlags(changedBits or 1)
                )
            }

            27 -> {
                // The slots match the other screen branches, but target must be a String.
                // ShowQrCodeView takes the flags first and the composer second, then the modifier,
                // data and callback.
                val data = target as String
                val onBackClick = param2 as () -> Unit
                val modifier = param1 as Modifier
                ShowQrCodeView(
                    Stack.updateChangedFlags(changedBits or 1),
                    composer,
                    modifier,
                    data,
                    onBackClick
                )
            }

            28 -> {
                val state = target as ScanQrCodeState
                val onBackClick = param2 as () -> Unit
                val modifier = param1 as Modifier
                ScanQrCodeView(
                    state,
                    onBackClick,
                    modifier,
                    composer,
                    Stack.updateChangedFlags(changedBits or 1)
                )
            }

            else -> {
                // Every classId not matched above lands here. An unlisted id therefore casts
                // target to ShareLocationState and throws ClassCastException unless target is one.
                val state = target as ShareLocationState
                val onBackClick = param2 as () -> Unit
                val modifier = param1 as Modifier
                ShareLocationView(
                    state,
                    onBackClick,
                    modifier,
                    composer,
                    Stack.updateChangedFlags(changedBits or 1)
                )
            }
        }
    }

    /**
     * Fixes classId 9 and stores function in target, modifier in param1, colors in param2 and
     * editMode in changedBits. The trailing changedBits parameter is not stored.
     */
    constructor(
        modifier: Modifier,
        editMode: Int,
        function: (Boolean) -> Unit,
        colors: DatePickerColors,
        changedBits: Int,
    ) : this(function, modifier, colors, editMode, 9)

    /**
     * Fixes classId 2, with colors in target, modifier in param1 and content in param2. The
     * defaults value goes into changedBits, which the ContextMenuColumnBuilder branch forwards as
     * its final argument, and the Int before it is not stored.
     */
    constructor(
        modifier: Modifier,
        colors: ContextMenuColors,
        content: Function1<*, *>,
        ignored: Int,
        defaults: Int,
    ) : this(colors, modifier, content, defaults, 2)

    /**
     * Fixes classId 7 and puts the composition local in target and the modifier in param1,
     * matching the casts in that branch.
     */
    constructor(
        modifier: Modifier,
        local: ProvidableCompositionLocal<*>,
        content: ComposableLambdaImpl,
        changedBits: Int,
    ) : this(local, modifier, content, changedBits, 7)

    /**
     * Keeps the scope, node and class in slot order and fixes classId 15.
     */
    constructor(
        scope: ChildrenTransitionScope<*, *>,
        node: ParentNode<*>,
        kClass: KClass<*>,
        changedBits: Int,
    ) : this(scope, node, kClass, changedBits, 15) {
        val children = `ComposableSingletons$ChildrenKt`.lambda_1
    }

    /**
     * Swaps the callback and modifier so that the modifier lands in param1 and the callback in
     * param2, as the screen branches of invoke expect. The caller supplies classId; for example,
     * 16 routes to LoggedInView and 27 to ShowQrCodeView.
     */
    constructor(
        target: Any?,
        function: () -> Unit,
        modifier: Modifier,
        changedBits: Int,
        classId: Int,
    ) : this(target, modifier, function, changedBits, classId)
}
