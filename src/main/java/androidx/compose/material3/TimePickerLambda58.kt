/*
 * Stores the arguments of one of nine composable calls and replays that call when invoked with a
 * composer, so one class serves as the restart lambda for several unrelated screens. Each
 * constructor fixes variant and packs its arguments into the same six fields. invoke switches on
 * variant, casts the fields back to the types that call expects, and forwards them with the
 * composer. What firstInt and secondInt mean depends on the variant, so a constructor and the
 * matching invoke branch must agree on where each argument is stored.
 */
package androidx.compose.material3

import androidx.compose.foundation.lazy.layout.LazyLayoutKt
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Stack
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import io.element.android.features.home.impl.components.HomeTopBarKt
import io.element.android.features.preferences.impl.developer.appsettings.AppDeveloperSettingsPageKt
import io.element.android.features.preferences.impl.developer.appsettings.AppDeveloperSettingsState
import io.element.android.libraries.designsystem.components.BigIcon
import io.element.android.libraries.designsystem.components.async.AsyncFailureKt
import io.element.android.libraries.designsystem.theme.components.ListSupportingTextDefaults

/**
 * Restartable composable call shared by several call sites; [variant] selects which composable runs.
 */
@Suppress("UNCHECKED_CAST")
class TimePickerLambda58 : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke. Values 0 and 1 are set by their own constructors, 3 by the
     * HomeTopBarActionButton constructor, and the rest by whoever calls the two generic
     * constructors. Any value outside 0 to 8 runs the String? ListSupportingText branch.
     */
    val variant: Int
    /**
     * Holds TimePickerKt.TimeSelector_u8A1Dfs's first int argument in variant 0 and the item index
     * in variant 1. In every other variant it holds the changed flags.
     */
    val firstInt: Int
    /**
     * Holds the main object argument, which invoke casts back to the type the variant expects. A
     * mismatched type throws ClassCastException when invoke runs, not at construction.
     */
    val primary: Any?
    val secondary: Any?
    val modifierOrKey: Any?
    val secondInt: Int

    /**
     * Builds variant 3. The changed value goes into secondInt and gets bit 0 set when the call is
     * replayed.
     */
    constructor(icon: Int, title: String?, onClick: Function0<*>?, modifier: Modifier, changed: Int) {
        variant = 3
        firstInt = icon
        primary = title
        secondary = onClick
        modifierOrKey = modifier
        secondInt = changed
    }

    /**
     * Only composerArg is read; each branch rebuilds its flags from the stored ints instead of
     * changedArg. Every path returns Unit.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                val modifier = modifierOrKey as Modifier
                val state = primary as TimePickerState
                val colors = secondary as TimePickerColors
                val composer = composerArg as GapComposer
                // Passes a fixed flags value instead of a stored one, which leaves firstInt and
                // secondInt free to carry TimeSelector's own int arguments.
                val updateChangedFlags = Stack.updateChangedFlags(199687)
                TimePickerKt.TimeSelector_u8A1Dfs(modifier, firstInt, state, secondInt, colors, composer, updateChangedFlags)
            }
            1 -> {
                val list = primary as LazyLayoutPinnedItemList
                val impl = secondary as ComposableLambdaImpl
                val composer = composerArg as GapComposer
                // Sets bit 0 before the update, so a stored 4 becomes 5.
                val updateChangedFlags = Stack.updateChangedFlags(secondInt or 1)
                LazyLayoutKt.LazyLayoutPinnableItem(modifierOrKey, firstInt, list, impl, composer, updateChangedFlags)
            }
            2 -> {
                val state = primary as SnackbarHostState
                val modifier = modifierOrKey as Modifier
                val function = secondary as Function3<Any?, Any?, Any?, Any?>
                val composer = composerArg as GapComposer
                // From here on, firstInt carries the changed flags with bit 0 added. secondInt is
                // passed unchanged as the final int argument.
                SnackbarHost(state, modifier, function, composer, Stack.updateChangedFlags(firstInt or 1), secondInt)
            }
            3 -> {
                val s = primary as String?
                val function = secondary as Function0<*>
                val modifier = modifierOrKey as Modifier
                val composer = composerArg as GapComposer
                val updateChangedFlags = Stack.updateChangedFlags(secondInt or 1)
                // Here the roles are reversed: firstInt is the icon argument and secondInt the
                // changed flags.
                HomeTopBarKt.HomeTopBarActionButton(firstInt, s, function, modifier, composer, updateChangedFlags)
            }
            4 -> {
                val function = primary as Function0<*>
                val function1 = secondary as Function0<*>
                val modifier = modifierOrKey as Modifier
                val composer = composerArg as GapComposer
                SlidingSyncNotSupportedDialog(
                    function, function1, modifier, composer,
                    Stack.updateChangedFlags(firstInt or 1), secondInt
                )
            }
            5 -> {
                val state = primary as AppDeveloperSettingsState
                val function = secondary as Function0<*>
                val modifier = modifierOrKey as Modifier
                val composer = composerArg as GapComposer
                AppDeveloperSettingsPageKt.AppDeveloperSettingsView(
                    state, function, modifier, composer,
                    Stack.updateChangedFlags(firstInt or 1), secondInt
                )
            }
            6 -> {
                val icon = primary as BigIcon
                val style = secondary as BigIcon.Style
                val modifier = modifierOrKey as Modifier
                val composer = composerArg as GapComposer
                // Calls the stored BigIcon instance itself with the stored style, so primary must
                // be that receiver.
                icon.invoke(style, modifier, composer, Stack.updateChangedFlags(firstInt or 1), secondInt)
            }
            7 -> {
                val e = primary as Throwable
                val function = secondary as Function0<*>
                val modifier = modifierOrKey as Modifier
                val composer = composerArg as GapComposer
                AsyncFailureKt.AsyncFailure(e, function, modifier, composer, Stack.updateChangedFlags(firstInt or 1), secondInt)
            }
            8 -> {
                val string = primary as AnnotatedString
                val modifier = modifierOrKey as Modifier
                val padding = secondary as ListSupportingTextDefaults.Padding
                val composer = composerArg as GapComposer
                // Passes an AnnotatedString, so this call binds to the AnnotatedString overload of
                // ListSupportingText.
                io.element.android.libraries.designsystem.theme.components.IconKt.ListSupportingText(
                    string,
                    modifier, padding, composer, Stack.updateChangedFlags(firstInt or 1), secondInt
                )
            }
            else -> {
                val s = primary as String?
                val modifier = modifierOrKey as Modifier
                val padding = secondary as ListSupportingTextDefaults.Padding
                val composer = composerArg as GapComposer
                // The same function as variant 8, but the String? cast selects its other overload.
                io.element.android.libraries.designsystem.theme.components.IconKt.ListSupportingText(
                    s, modifier,
                    padding, composer, Stack.updateChangedFlags(firstInt or 1), secondInt
                )
            }
        }
        return Unit
    }

    /**
     * Builds variant 0. The trailing int is not stored; it only keeps this signature distinct from
     * the other constructors.
     */
    constructor(
        modifier: Modifier,
        first: Int,
        state: TimePickerState,
        second: Int,
        colors: TimePickerColors,
        ignored: Int,
    ) {
        variant = 0
        modifierOrKey = modifier
        firstInt = first
        primary = state
        secondInt = second
        secondary = colors
    }

    /**
     * Builds variant 1. key is stored as Any? in modifierOrKey and forwarded untouched, so it may
     * be null.
     */
    constructor(
        key: Any?,
        index: Int,
        list: LazyLayoutPinnedItemList,
        content: ComposableLambdaImpl,
        changed: Int,
    ) {
        variant = 1
        modifierOrKey = key
        firstInt = index
        primary = list
        secondary = content
        secondInt = changed
    }

    /**
     * Generic constructor for calls whose Modifier is the second argument. The caller supplies
     * variant, and it must match how invoke reads primary and secondary.
     */
    constructor(primary: Any?, modifier: Modifier, secondary: Any?, changed: Int, defaults: Int, variant: Int) {
        this.variant = variant
        this.primary = primary
        modifierOrKey = modifier
        this.secondary = secondary
        firstInt = changed
        secondInt = defaults
    }

    /**
     * Fills the same fields as the previous constructor but takes the Modifier third. Only the
     * parameter order differs, so the overload chosen depends on where the Modifier argument sits.
     */
    constructor(primary: Any?, secondary: Any?, modifier: Modifier, changed: Int, defaults: Int, variant: Int) {
        this.variant = variant
        this.primary = primary
        this.secondary = secondary
        modifierOrKey = modifier
        firstInt = changed
        secondInt = defaults
    }
}
