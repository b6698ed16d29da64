// Stand-in for the class the space screen names coil3.util.MimeTypeMap (an R8-merged name: Coil's own class
// of that name has no such member, and Coil is not in the build); see the KDoc below.
package coil3.util

import androidx.compose.material3.Text
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.unit.pluralStringResource
import com.vireowork.vireo.R

/**
 * Holds, under this name, the notice under a disclosed poll: how many votes were cast.
 */
object MimeTypeMap {
    fun DisclosedPollBottomNotice(votesCount: Int, changed: Int, composer: GapComposer) =
        Text(pluralStringResource(R.plurals.common_poll_total_votes, votesCount, arrayOf(votesCount), composer))
}
