/*
 * Holds one click callback and one Boolean and, during composition, shows one of five controls
 * chosen by [arity]. The choices are a join button, a reaction button with an icon, a load-more
 * button, a notification item, or a large join text button. The join button, reaction button and
 * text button receive the Boolean as their enabled flag. The load-more and notification branches
 * take it as their first argument.
 */
package io.element.android.features.space.impl.root

import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Stack
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.vireowork.vireo.R

import io.element.android.features.location.api.StaticMapViewKtExternalSyntheticLambda4
import io.element.android.features.messages.impl.timeline.components.MessagesReactionButton
import io.element.android.features.messages.impl.timeline.components.MessagesReactionsButtonContent.Icon
import io.element.android.features.roomdetails.impl.NotificationItem
import io.element.android.libraries.designsystem.theme.components.ButtonSize
import io.element.android.libraries.designsystem.theme.components.TextButton
import io.element.android.libraries.matrix.ui.components.JoinButton

/**
 * Shared composable body taking an action and a flag; [arity] selects which composable is shown.
 */
class SpaceViewKtExternalSyntheticLambda58(
    private val onClick: Function0<Unit>,
    private val enabled: Boolean,
    private val arity: Int,
) : Function2<GapComposer, Int, Unit> {
    /**
     * Arguments come as flag first and callback second, the reverse of the primary constructor.
     * This two-argument form always selects branch 0.
     */
    constructor(enabled: Boolean, onClick: Function0<Unit>) : this(onClick, enabled, 0)

    /**
     * The third argument is ignored, and only [arity] picks the branch.
     */
    constructor(enabled: Boolean, onClick: Function0<Unit>, ignored: Int, arity: Int) : this(onClick, enabled, arity)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(composer: GapComposer, changed: Int) {
        when (this.arity) {
            0 -> {
                // Branches 0, 1 and the default each run their own skip check and call
                // skipToGroupEnd when their inputs are unchanged.
                if (composer.shouldExecute(1 and changed, (changed and 3) != 2)) {
                    JoinButton(0, composer, null, onClick, enabled)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val icon = Icon()
                    // The long-click callback is created once and remembered, so recompositions
                    // give MessagesReactionButton the same instance.
                    var onLongClick = composer.rememberedValue()
                    if (onLongClick === Composer.Empty) {
                        onLongClick = StaticMapViewKtExternalSyntheticLambda4(26)
                        composer.updateRememberedValue(onLongClick)
                    }
                    MessagesReactionButton(onClick, onLongClick as Function0<Unit>, icon, null, enabled, composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // These two branches pass newly computed changed flags, so the called composable
            // performs its own skip check.
            2 -> LoadMoreButton(enabled, onClick, composer, Stack.updateChangedFlags(1))
            3 -> NotificationItem(enabled, onClick, composer, Stack.updateChangedFlags(1))
            else -> {
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The default branch draws a text button labelled with the join action string,
                    // in the large low-padding size and with the captured enabled flag.
                    val text = stringResource(R.string.action_join, composer)
                    TextButton(
                        text,
                        onClick,
                        Modifier,
                        false,
                        ButtonSize.LargeLowPadding,
                        enabled,
                        false,
                        composer,
                        24576,
                        200
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
