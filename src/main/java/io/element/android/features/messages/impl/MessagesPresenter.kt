/*
 * Combines a joined room's info with the timeline and composer presenters' states into one
 * room-screen state. present() reads the room info afresh on each call and calls both child
 * presenters in the same pass. The factory only forwards its three arguments to the constructor.
 */
package io.element.android.features.messages.impl

import io.element.android.features.messages.impl.messagecomposer.MessageComposerPresenter
import io.element.android.features.messages.impl.messagecomposer.MessageComposerState
import io.element.android.features.messages.impl.timeline.TimelinePresenter
import io.element.android.features.messages.impl.timeline.TimelineState
import io.element.android.libraries.designsystem.components.avatar.AvatarData
import io.element.android.libraries.matrix.impl.room.JoinedRustRoom

/** The room screen: the room's name, avatar, member count and kind, its timeline and its composer. */
class MessagesState(val roomName: String?, val isDm: Boolean, val memberCount: Long, val avatar: AvatarData, val timeline: TimelineState, val composer: MessageComposerState)

class MessagesPresenter(private val room: JoinedRustRoom, private val timelinePresenter: TimelinePresenter, private val composerPresenter: MessageComposerPresenter) {
    fun present(): MessagesState {
        val info = room.info()
        // A null isDirect counts as not direct because of the == true check. The joined member
        // count is widened to Long, and the name passes through even when null, both as the title
        // and for the avatar.
        return MessagesState(
            info.name, info.isDirect == true, info.numJoinedMembers.toLong(), AvatarData(info.roomId, info.name, info.avatarUrl),
            timelinePresenter.present(), composerPresenter.present(),
        )
    }

    /**
     * The node calls create on an Impl instance, passing the room plus the two presenters it built
     * with that room.
     */
    interface Factory {
        class Impl {
            fun create(room: JoinedRustRoom, timelinePresenter: TimelinePresenter, composerPresenter: MessageComposerPresenter) =
                MessagesPresenter(room, timelinePresenter, composerPresenter)
        }
    }
}
