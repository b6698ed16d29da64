/*
 * Turns a voice message's audio into text through a remote speech service that uses a
 * submit-then-poll API. Both public entry points load the audio bytes on the IO dispatcher, from
 * the Matrix media loader or from a local file, and pass them to transcribeAudioBytes. That method
 * base64-encodes the audio, creates a random request id and submits one JSON job. The log id
 * header from the submit response is sent back with each query. Queries repeat until a success
 * status carries the text or the attempts run out. Every error except cancellation is returned as
 * Result.failure, and cancellation is rethrown.
 */
package io.element.android.features.messages.impl.voicemessages.transcription

import android.util.Base64
import io.element.android.features.messages.impl.timeline.model.event.TimelineItemVoiceContent
import io.element.android.libraries.core.coroutine.CoroutineDispatchers
import io.element.android.libraries.matrix.impl.RustMatrixClient
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import timber.log.Timber
import java.io.File
import java.util.UUID
import kotlin.coroutines.cancellation.CancellationException

// Status codes meaning the task is still queued or being processed.
private val PENDING_STATUS_CODES = setOf("20000001", "20000002")

class VoiceMessageTranscriber(
    private val matrixClient: RustMatrixClient,
    private val dispatchers: CoroutineDispatchers,
) {
    // A single client serves the submit request and every poll of every transcription made by this
    // instance.
    private val httpClient = OkHttpClient()
    private val jsonMediaType = "application/json; charset=utf-8".toMediaType()

    // If the media load fails, that failure is returned as it is and nothing is sent to the speech
    // service.
    suspend fun transcribe(content: TimelineItemVoiceContent): Result<String> = withContext(dispatchers.io) {
        matrixClient.matrixMediaLoader.loadMediaContent(content.mediaSource).fold(
            onSuccess = { data -> transcribeAudioBytes(data, content.mimeType) },
            onFailure = { Result.failure(it) },
        )
    }

    // The whole file is read into memory, and read errors become a failed Result instead of being
    // thrown.
    suspend fun transcribeFile(file: File, mimeType: String): Result<String> = withContext(dispatchers.io) {
        runCatching { file.readBytes() }.fold(
            onSuccess = { data -> transcribeAudioBytes(data, mimeType) },
            onFailure = { Result.failure(it) },
        )
    }

    // Within the transcription pipeline, this is the only place where thrown exceptions become
    // Result values.
    private suspend fun transcribeAudioBytes(data: ByteArray, mimeType: String): Result<String> {
        return try {
            // When the key is blank, check throws IllegalStateException, which the catch below
            // turns into a failure before any request is made.
            check(API_KEY.isNotBlank()) {
                "Volcengine speech api key is missing"
            }
            // NO_WRAP produces one unbroken base64 string with no line breaks for the JSON data
            // field.
            val audioBase64 = Base64.encodeToString(data, Base64.NO_WRAP)
            // A fresh id per transcription is sent as the request id on submit and on every query,
            // so the service can match the queries to the job.
            val requestId = UUID.randomUUID().toString()
            Result.success(
                recognizeStandard(
                    requestId = requestId,
                    resourceId = RESOURCE_ID,
                    audioBase64 = audioBase64,
                    audioLength = data.size,
                    mimeType = mimeType,
                )
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it is not reported as a transcription failure, which the
            // Exception branch below would otherwise do.
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    private suspend fun recognizeStandard(
        requestId: String,
        resourceId: String,
        audioBase64: String,
        audioLength: Int,
        mimeType: String,
    ): String {
        Timber.d(
            "Voice transcription standard submit prepared, url=https://openspeech.bytedance.com/api/v3/auc/bigmodel/submit, resourceId=$resourceId, taskId=$requestId, audioBytes=$audioLength, mimeType=$mimeType, mode=standard"
        )
        // The logged command uses placeholders for the key and the audio, so neither reaches the
        // log.
        Timber.d(
            "Voice transcription standard submit curl template: curl -X POST '$SUBMIT_URL' -H 'Content-Type: application/json' -H 'X-Api-Resource-Id: $resourceId' -H 'X-Api-Request-Id: $requestId' -H 'X-Api-Sequence: -1' -H 'X-Api-Key: <VOLCENGINE_SPEECH_API_KEY>' -d '${requestJson("<BASE64_AUDIO>")}'"
        )
        val request: Request = Request.Builder()
            .url(SUBMIT_URL)
            .addAuthHeaders(requestId, resourceId)
            .addHeader(HEADER_SEQUENCE, SEQUENCE_NO_QUERY)
            .post(requestJson(audioBase64).toRequestBody(jsonMediaType))
            .build()
        // execute blocks the thread, which is acceptable only because every caller runs on
        // dispatchers.io. use closes the response, and the body is read here only for logging.
        val logId = httpClient.newCall(request).execute().use { response ->
            val statusCode = response.header(HEADER_STATUS_CODE)
            val statusMessage = response.header(HEADER_MESSAGE)
            val submitLogId = response.header(HEADER_LOGID)
            Timber.d(
                "Voice transcription submit response, httpCode=${response.code}, statusCode=$statusCode, statusMessage=$statusMessage, logId=$submitLogId, body=${response.body.string().take(MAX_LOGGED_RESPONSE_CHARS)}"
            )
            // Both conditions are required: an HTTP 200 whose status header differs from
            // STATUS_SUCCESS still throws.
            check(response.isSuccessful && statusCode == STATUS_SUCCESS) {
                "Voice transcription submit failed, httpCode=${response.code}, statusCode=$statusCode, logId=$submitLogId"
            }
            // This value is null when the header is absent, and the queries then leave it out.
            submitLogId
        }

        return queryUntilCompleted(requestId, resourceId, logId)
    }

    // Submit and query share these headers, so both identify the same resource and request and
    // carry the same key.
    private fun Request.Builder.addAuthHeaders(
        requestId: String,
        resourceId: String,
    ): Request.Builder {
        return addHeader("X-Api-Resource-Id", resourceId)
            .addHeader("X-Api-Request-Id", requestId)
            .addHeader("X-Api-Key", API_KEY)
    }

    private suspend fun queryUntilCompleted(
        requestId: String,
        resourceId: String,
        logId: String?,
    ): String {
        // In the worst case there are 30 attempts, each followed by a 2000 ms delay, so about 60 s
        // of waiting plus request time passes before the timeout error.
        repeat(MAX_QUERY_ATTEMPTS) { attempt ->
            val request: Request = Request.Builder()
                .url(QUERY_URL)
                .addAuthHeaders(requestId, resourceId)
                .apply {
                    // This header is added only when the submit response supplied a log id.
                    if (logId != null) addHeader(HEADER_LOGID, logId)
                }
                .addHeader(HEADER_SEQUENCE, SEQUENCE_NO_QUERY)
                .post("{}".toRequestBody(jsonMediaType))
                .build()

            val text = httpClient.newCall(request).execute().use { response ->
                val statusCode = response.header(HEADER_STATUS_CODE)
                val statusMessage = response.header(HEADER_MESSAGE)
                val queryLogId = response.header(HEADER_LOGID)
                // The body is read once into a string because it can be consumed only once, and
                // the string is used both for the log and for parsing.
                val body = response.body.string()
                Timber.d(
                    "Voice transcription query response, attempt=$attempt, httpCode=${response.code}, statusCode=$statusCode, statusMessage=$statusMessage, logId=$queryLogId, body=${body.take(MAX_LOGGED_RESPONSE_CHARS)}"
                )
                // A non-2xx HTTP response ends polling at once, with no retry.
                check(response.isSuccessful) {
                    "Voice transcription query failed, httpCode=${response.code}, statusCode=$statusCode, logId=$queryLogId"
                }

                // A success status leads to parsing and a pending status returns null to keep
                // polling. Any other status, including a missing header (null), throws.
                when (statusCode) {
                    STATUS_SUCCESS -> {
                        // When the job has finished but the text is blank, this is an error, not a
                        // reason to poll again.
                        bodyToText(body)
                            ?: error("Voice transcription result is empty")
                    }
                    in PENDING_STATUS_CODES -> null
                    else -> throw IllegalStateException("Voice transcription query failed, statusCode=$statusCode, logId=$queryLogId")
                }
            }
            // Because repeat is inline, this return exits queryUntilCompleted directly.
            if (text != null) {
                return text
            }
            delay(POLL_INTERVAL_MS)
        }

        // This line is reached only when every attempt came back pending.
        error("Voice transcription query timed out, taskId=$requestId")
    }

    // A missing result or text field throws JSONException, which transcribeAudioBytes turns into a
    // failure. Blank text yields null.
    private fun bodyToText(body: String): String? {
        return JSONObject(body)
            .getJSONObject("result")
            .getString("text")
            .takeIf { it.isNotBlank() }
    }

    companion object {
        private const val SUBMIT_URL = "https://openspeech.bytedance.com/api/v3/auc/bigmodel/submit"
        private const val QUERY_URL = "https://openspeech.bytedance.com/api/v3/auc/bigmodel/query"
        private const val RESOURCE_ID = "volc.seedasr.auc"
        private const val API_KEY = ""
        private const val HEADER_STATUS_CODE = "X-Api-Status-Code"
        private const val HEADER_MESSAGE = "X-Api-Message"
        private const val HEADER_LOGID = "X-Tt-Logid"
        private const val HEADER_SEQUENCE = "X-Api-Sequence"
        private const val SEQUENCE_NO_QUERY = "-1"
        private const val STATUS_SUCCESS = "20000000"
        private const val MAX_QUERY_ATTEMPTS = 30
        private const val POLL_INTERVAL_MS = 2000L
        /**
         * This limit caps how much of each response body is written to the log.
         */
        private const val MAX_LOGGED_RESPONSE_CHARS = 1000

        /**
         * This body is built twice per transcription: once with a placeholder for the logged
         * command and once with the real audio.
         */
        private fun requestJson(audioBase64: String): String {
            return JSONObject()
                .put(
                    "user",
                    JSONObject().put("uid", ""),
                )
                .put(
                    "audio",
                    JSONObject()
                        .put("data", audioBase64),
                )
                .put(
                    "request",
                    JSONObject()
                        .put("model_name", "bigmodel")
                        .put("enable_itn", true)
                        .put("enable_punc", true)
                        .put("enable_ddc", true)
                        .put("show_utterances", true),
                )
                .toString()
        }
    }
}
