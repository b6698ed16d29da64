/*
 * Wraps one optional no-argument action as a one-argument function, so it can be used by callbacks
 * that pass a Unit, Boolean, String, KeyboardActionScope, Offset, KeyEvent or graphics-layer
 * scope. The [arity] value fixed at construction picks the branch. Most branches check the
 * argument's type with a cast and then run the action. A few use the argument or the action's
 * result instead. Branch 2 and branch 27 return their own value, and every other branch returns
 * Unit.
 */
package io.element.android.features.space.impl.root

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type

/**
 * Shared lambda body; [arity] selects which of the merged lambdas runs.
 */
class SpaceViewKtExternalSyntheticLambda43(
    private val arity: Int,
    private val action: (() -> Any?)?,
) : Function1<Any?, Any?> {
    /**
     * A failed cast throws ClassCastException before the action runs. In every branch except 28
     * and the default, a null action throws NullPointerException through !!.
     */
    override operator fun invoke(input: Any?): Any? {
        when (this.arity) {
            0 -> {
                input as Unit
                action!!()
            }
            // Branch 1 accepts any argument without a cast.
            1 -> action!!()
            // The action's result is returned as an Offset instead of Unit, so the action must
            // produce one.
            2 -> return action!!() as Offset
            3 -> {
                input as Unit
                action!!()
            }
            4 -> {
                input as Unit
                action!!()
            }
            5 -> {
                input as Unit
                action!!()
            }
            6 -> {
                input as Unit
                action!!()
            }
            7 -> {
                input as Unit
                action!!()
            }
            8 -> {
                input as Unit
                action!!()
            }
            9 -> {
                input as KeyboardActionScope
                action!!()
            }
            10 -> {
                input as KeyboardActionScope
                action!!()
            }
            11 -> {
                input as KeyboardActionScope
                action!!()
            }
            12 -> {
                input as Unit
                action!!()
            }
            13 -> {
                input as ReusableGraphicsLayerScope
                // Example: at density 2 the full shift is 72 pixels. A value of 0.5 from the
                // action gives translationX 36 and alpha 0.5. A value of 1.5 is capped to 1 for
                // the shift (72) but is not capped for alpha.
                val translation = input.density * 36
                val progress = (action!!() as Number).toFloat().coerceAtMost(1f)
                input.translationX = translation * progress
                // The action is called a second time here, so alpha comes from its own reading and
                // not from the capped progress.
                input.alpha = (action!!() as Number).toFloat()
            }
            14 -> {
                input as Boolean
                action!!()
            }
            15 -> {
                input as String
                action!!()
            }
            16 -> {
                input as Unit
                action!!()
            }
            17 -> {
                input as Unit
                action!!()
            }
            18 -> {
                input as Unit
                action!!()
            }
            19 -> {
                input as Unit
                action!!()
            }
            20 -> {
                input as Unit
                action!!()
            }
            21 -> {
                input as Unit
                action!!()
            }
            22 -> {
                input as KeyboardActionScope
                action!!()
            }
            23 -> {
                input as Unit
                action!!()
            }
            24 -> {
                input as Boolean
                action!!()
            }
            25 -> {
                input as KeyboardActionScope
                action!!()
            }
            26 -> {
                input as Offset
                action!!()
            }
            27 -> {
                val keyEvent = input as KeyEvent
                // nativeKeyEvent gives the platform event, which holds the Shift state and the raw
                // key code checked below.
                val internalEvent = keyEvent.nativeKeyEvent
                // Reacts to the release of Shift+F10
                if (keyEvent.type == KeyEventType.KeyUp && internalEvent.isShiftPressed &&
                    Key(internalEvent.keyCode) == Key.F10
                ) {
                    action!!()
                    // Returning true marks the event as handled. Any other key, or a key-down,
                    // returns false so the event keeps propagating.
                    return true
                }
                return false
            }
            28 -> {
                input as Boolean
                // Branch 28 and the default branch accept a null action and then do nothing.
                val function1 = action
                function1?.invoke()
            }
            else -> {
                input as Boolean
                val function10 = action
                function10?.invoke()
            }
        }
        // Each branch that did not return above ends here, and the action's result is discarded.
        return Unit
    }
}
