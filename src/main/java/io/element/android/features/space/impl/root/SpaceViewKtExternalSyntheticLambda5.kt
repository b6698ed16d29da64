/*
 * Holds two callbacks and, during composition, passes them to one of eight composables picked by
 * [arity]. The choices are an invite button row, analytics or biometric footers, two button pairs,
 * the empty space view, and the unblock and block dialogs. Only branch 0 does its own skip check.
 * The other branches call the target composable directly and give it a newly computed
 * changed-flags value.
 */
package io.element.android.features.space.impl.root

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Stack

import io.element.android.features.analytics.impl.AnalyticsOptInFooter
import io.element.android.features.lockscreen.impl.setup.biometric.SetupBiometricFooter
import io.element.android.features.userprofile.shared.blockuser.BlockConfirmationDialog
import io.element.android.features.userprofile.shared.blockuser.UnblockConfirmationDialog
import io.element.android.libraries.designsystem.atomic.molecules.InviteButtonsRowMolecule

/**
 * Shared composable body taking two actions; [arity] selects which composable is shown.
 */
class SpaceViewKtExternalSyntheticLambda5 private constructor(
    private val primaryAction: Function0<Unit>,
    private val secondaryAction: Function0<Unit>,
    private val arity: Int,
) : Function2<GapComposer, Int, Unit> {
    /**
     * The two-argument form always selects branch 0, the invite buttons row.
     */
    constructor(primaryAction: Function0<Unit>, secondaryAction: Function0<Unit>) : this(primaryAction, secondaryAction, 0)

    /**
     * The third argument is ignored, and only [arity] decides which branch runs.
     */
    constructor(primaryAction: Function0<Unit>, secondaryAction: Function0<Unit>, ignored: Int, arity: Int) : this(
        primaryAction,
        secondaryAction,
        arity
    )

    override operator fun invoke(composer: GapComposer, changed: Int) {
        when (this.arity) {
            0 -> {
                // When nothing changed and skipping is allowed, the row is not recomposed and the
                // group is skipped instead.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    InviteButtonsRowMolecule(primaryAction, secondaryAction, null, null, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Stack.updateChangedFlags(1) computes the flags passed on, so the called composable
            // decides for itself whether to skip.
            1 -> AnalyticsOptInFooter(primaryAction, secondaryAction, composer, Stack.updateChangedFlags(1))
            2 -> Buttons(primaryAction, secondaryAction, composer, Stack.updateChangedFlags(1))
            3 -> SetupBiometricFooter(primaryAction, secondaryAction, composer, Stack.updateChangedFlags(1))
            4 -> DoneCancelButtons(primaryAction, secondaryAction, composer, Stack.updateChangedFlags(1))
            5 -> EmptySpaceView(primaryAction, secondaryAction, composer, Stack.updateChangedFlags(1))
            6 -> UnblockConfirmationDialog(primaryAction, secondaryAction, composer, Stack.updateChangedFlags(1))
            else -> BlockConfirmationDialog(primaryAction, secondaryAction, composer, Stack.updateChangedFlags(1))
        }
    }
}
