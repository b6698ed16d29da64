/*
 * Renders an error message for a failure. It uses a generic message when [arity] is 0 and a
 * network-or-server message for any other value, then hands drawing to a shared helper.
 */
package io.element.android.features.space.impl.root

import androidx.compose.runtime.GapComposer

import com.vireowork.vireo.R

import io.sentry.`Breadcrumb$$ExternalSyntheticOutline0`

/**
 * Shows an error message; [arity] selects which message is used.
 */
class SpaceViewKtExternalSyntheticLambda45(
    private val arity: Int,
) : Function3<Throwable, GapComposer, Int, Any?> {
    override operator fun invoke(error: Throwable, composer: GapComposer, changed: Int): Any? {
        val messageRes: Int
        val groupKey: Int
        // Each message is paired with a fixed key, and the helper receives both along with the
        // composer.
        when (this.arity) {
            0 -> {
                messageRes = R.string.common_something_went_wrong
                groupKey = 443837926
            }
            else -> {
                messageRes = R.string.error_network_or_server_issue
                groupKey = 728973829
            }
        }
        return `Breadcrumb$$ExternalSyntheticOutline0`.m(composer, groupKey, messageRes, composer, false)
    }
}
