/*
 * Renders the room top bar and reads back its texts and its back action. Only the name, the
 * direct-chat flag and the alias vary between calls. show passes 5 as the member count, which the
 * group case expects to see as "5 members", and it counts back taps in backs.
 */
package io.element.android.features.messages.impl.topbars

import androidx.activity.compose.setContent
import io.element.android.features.Screen
import io.element.android.features.messages.impl.SharedHistoryIcon
import io.element.android.libraries.designsystem.components.avatar.AvatarData
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessagesViewTopBarTest {
    private val screen = Screen()
    private var backs = 0

    private fun show(roomName: String?, isDm: Boolean, alias: String? = null) = screen.activity.setContent {
        MessagesViewTopBar(
            roomName, isDm, 5, AvatarData("!r", roomName), false, persistentListOf(), null, object : SharedHistoryIcon {}, alias,
            onBackClick = { backs++ },
            actions = {},
        )
    }

    @Test
    fun directChatShowsNameAndAddressAndBackLeaves() {
        show("Alice", isDm = true)
        // A direct chat's subtitle is the name followed by a mail-address suffix, so the name
        // appears twice in the texts.
        assertEquals(listOf("Alice", "Alice@mail.example"), screen.texts())
        screen.tap(screen.described("Back"))
        assertEquals(1, backs)
    }

    // A group shows its member count; an unnamed direct chat falls back to the no-name text; an alias gets
    // a badge beside the back button.
    @Test
    fun subtitleFollowsRoomKindAndAliasShowsABadge() {
        show("Team", isDm = false, alias = "#team:example.org")
        // The alias badge comes first in text order, ahead of the title and the member count.
        assertEquals(listOf("#team:example.org", "Team", "5 members"), screen.texts())
        show(null, isDm = true)
        // With no name, the title text is empty, and the subtitle is built from the no-name text
        // with the same suffix.
        assertEquals(listOf("", "No room name@mail.example"), screen.texts())
    }
}
