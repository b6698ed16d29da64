package io.element.android.libraries.voicerecorder.impl

import android.content.Context
import android.media.MediaRecorder
import android.os.SystemClock
import java.io.File

/** The app's voice recorder, on Android's MediaRecorder: it records to a new file of the cache and tells how long it recorded. */
class VoiceRecorder(private val context: Context) {
    /** A finished recording: its file and its length in ms. */
    data class Recording(val file: File, val duration: Long)

    private var recorder: MediaRecorder? = null
    /** The file being recorded to. */
    var file: File? = null
        private set
    private var startedAt = 0L

    fun start() {
        val file = File.createTempFile("voice", ".ogg", context.cacheDir)
        @Suppress("DEPRECATION")
        recorder = MediaRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.OGG)
            setAudioEncoder(MediaRecorder.AudioEncoder.OPUS)
            setOutputFile(file.path)
            prepare()
            start()
        }
        this.file = file
        startedAt = SystemClock.elapsedRealtime()
    }

    fun stop(): Recording {
        recorder?.run { stop(); release() }
        recorder = null
        return Recording(checkNotNull(file), SystemClock.elapsedRealtime() - startedAt)
    }

    /** Stops and drops the recording. */
    fun cancel() {
        stop().file.delete()
    }
}
