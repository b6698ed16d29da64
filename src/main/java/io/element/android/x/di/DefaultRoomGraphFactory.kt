/*
 * Builds a per-room graph from the application graph and a session graph. create reads the
 * session's client and the app context, and makes one voice transcriber that the composer and
 * timeline presenter factories share. It then builds a MessagesNode factory around the room's
 * joined room and returns a binding that maps MessagesNode to it. Every create call builds these
 * objects anew, so two calls for the same room share nothing made here.
 */
package io.element.android.x.di

import com.bumble.appyx.core.node.Node
import dev.zacsweers.metro.internal.InstanceFactory
import dev.zacsweers.metro.internal.invoke
import io.element.android.features.logout.impl.LogoutNode_AssistedFactory
import io.element.android.features.messages.impl.MessagesNode
import io.element.android.features.messages.impl.MessagesPresenter
import io.element.android.features.messages.impl.actionlist.DefaultActionListPresenter
import io.element.android.features.messages.impl.messagecomposer.MessageComposerPresenter
import io.element.android.features.messages.impl.timeline.TimelinePresenter
import io.element.android.features.messages.impl.timeline.di.TimelineItemPresenterFactories
import io.element.android.features.messages.impl.voicemessages.transcription.VoiceMessageTranscriber
import io.element.android.features.messages.impl.voicemessages.transcription.VoiceTranscriptionCache
import io.element.android.features.roommembermoderation.impl.DefaultRoomMemberModerationRenderer
import io.element.android.libraries.architecture.AssistedNodeFactory
import io.element.android.libraries.architecture.NodeFactoriesBindings
import io.element.android.libraries.matrix.api.core.RoomId
import io.element.android.libraries.matrix.impl.permalink.DefaultPermalinkParser
import io.element.android.libraries.matrix.impl.room.JoinedRustRoom
import io.element.android.libraries.mediaplayer.api.MediaPlayer
import io.element.android.libraries.push.impl.test.DefaultTestPush
import io.element.android.libraries.voicerecorder.impl.VoiceRecorder
import kotlin.reflect.KClass

/** Makes the graph of one joined room on top of the session's graph: the room and the node that shows it. */
class DefaultRoomGraphFactory(private val appGraph: AppGraph.Impl, private val sessionGraph: SessionGraph) {
    fun create(roomId: RoomId): NodeFactoriesBindings {
        // Reads the client from the session provider once and passes it to both the joined room
        // and the transcriber.
        val client = sessionGraph.matrixClientProvider()
        val context = appGraph.contextInstance
        // One transcriber instance goes to both the message composer and the timeline factories,
        // so both transcribe through the same object.
        val transcriber = VoiceMessageTranscriber(client, appGraph.providesCoroutineDispatchersProvider())
        // The VoiceRecorder and the transcription cache are created here once per call, so each
        // room graph records and caches on its own instances.
        val messagesNode = LogoutNode_AssistedFactory.Impl(
            22,
            MessagesNode.MetroFactory(
                InstanceFactory(0, context), sessionGraph.sessionCoroutineScopeProvider, invoke(JoinedRustRoom(client, roomId, sessionGraph.sendQueues)),
                invoke(appGraph.analyticsService()), invoke(MessageComposerPresenter.Factory.Impl(VoiceRecorder(context), transcriber)),
                invoke(TimelinePresenter.Factory.Impl(transcriber, VoiceTranscriptionCache(appGraph.defaultPreferencesDataStoreFactoryProvider()))),
                invoke(MessagesPresenter.Factory.Impl()), invoke(DefaultActionListPresenter.Factory.Impl()), invoke(TimelineItemPresenterFactories()),
                invoke(MediaPlayer()), DefaultPermalinkParser.MetroFactory(0), DefaultTestPush.MetroFactory(1), invoke(DefaultRoomMemberModerationRenderer()),
            ),
        )
        // The returned binding holds only MessagesNode, so a lookup for any other node class finds
        // nothing.
        return object : NodeFactoriesBindings {
            override fun nodeFactories(): Map<KClass<out Node>, AssistedNodeFactory<*>> = mapOf(MessagesNode::class to messagesNode)
        }
    }
}
