/*
 * Builds a VoiceMessageTranscriber over a RustMatrixClient whose media loader returns a fixed
 * Result, then checks how transcribe and transcribeFile report failures. For transcribe, a loader
 * failure comes back as the very same exception object. For transcribeFile, a missing path fails
 * with FileNotFoundException whatever the loader holds. With no API key set, both end in an
 * IllegalStateException even when the audio loads.
 */
package io.element.android.features.messages.impl.voicemessages.transcription

import io.element.android.features.messages.impl.timeline.model.event.TimelineItemVoiceContent
import io.element.android.libraries.core.coroutine.CoroutineDispatchers
import io.element.android.libraries.matrix.api.media.MatrixMediaLoader
import io.element.android.libraries.matrix.api.media.MediaSource
import io.element.android.libraries.matrix.impl.RustMatrixClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import org.gallarel.rustcomponents.sdk.Client
import org.gallarel.rustcomponents.sdk.HomeServer
import kotlin.time.Duration.Companion.seconds

class VoiceMessageTranscriberTest {
    private val content = TimelineItemVoiceContent(MediaSource("mxc://server/voice"), "audio/ogg", 3.seconds)

    /**
     * Each call builds a fresh transcriber. The loader ignores its source and returns result for
     * any media.
     */
    private fun transcriber(result: Result<ByteArray>) = VoiceMessageTranscriber(
        RustMatrixClient(object : MatrixMediaLoader {
            override suspend fun loadMediaContent(source: MediaSource) = result
        }, Client(HomeServer.get().login("alice", "wonderland"))),
        CoroutineDispatchers(Dispatchers.IO),
    )

    @Test
    fun `without an api key a voice message or file ends in failure`() = runBlocking {
        val transcriber = transcriber(Result.success(byteArrayOf(1, 2, 3)))
        val file = File.createTempFile("voice", ".ogg").apply { writeBytes(byteArrayOf(1, 2, 3)); deleteOnExit() }
        // Both entry points run in turn and must fail the same way, with the same type and
        // message.
        for (result in listOf(transcriber.transcribe(content), transcriber.transcribeFile(file, "audio/ogg"))) {
            val error = result.exceptionOrNull()
            assertEquals(IllegalStateException::class.java, error?.javaClass)
            assertEquals("Volcengine speech api key is missing", error?.message)
        }
    }

    @Test
    fun `audio that can't be read comes back as a failure`() = runBlocking {
        val failure = IOException("404")
        // The check uses assertSame rather than assertEquals, so the loader's exception must come
        // through unwrapped.
        assertSame(failure, transcriber(Result.failure(failure)).transcribe(content).exceptionOrNull())
        // The expected type is FileNotFoundException rather than the loader's IOException, so this
        // failure comes from the missing path.
        val missing = transcriber(Result.failure(failure)).transcribeFile(File("/nonexistent/voice.ogg"), "audio/ogg")
        assertEquals(FileNotFoundException::class.java, missing.exceptionOrNull()?.javaClass)
    }
}
