package io.element.android.features.analytics.impl

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.res.stringResource
import com.vireowork.vireo.R

/** The foot of the analytics opt-in screen: "OK" shares analytics, "Not now" does not. */
fun AnalyticsOptInFooter(onAcceptTerms: () -> Unit, onDeclineTerms: () -> Unit, composer: GapComposer, changed: Int) = Column {
    Button(onAcceptTerms) { Text(stringResource(R.string.action_ok, composer)) }
    TextButton(onDeclineTerms) { Text(stringResource(R.string.action_not_now, composer)) }
}
