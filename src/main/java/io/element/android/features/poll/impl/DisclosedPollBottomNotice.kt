package io.element.android.features.poll.impl

import androidx.compose.material3.Text
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.res.pluralStringResource
import com.vireowork.vireo.R

/** The notice under a disclosed poll: how many votes were cast. */
fun DisclosedPollBottomNotice(votesCount: Int, changed: Int, composer: GapComposer) =
    Text(pluralStringResource(R.plurals.common_poll_total_votes, votesCount, arrayOf(votesCount), composer))
