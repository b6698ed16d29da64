package com.posthog.internal.surveys

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.posthog.PostHogConfig
import com.posthog.surveys.SurveySchedule
import java.lang.reflect.Type

internal class GsonSurveyScheduleAdapter(
    private val config: PostHogConfig,
) : JsonSerializer<SurveySchedule>, JsonDeserializer<SurveySchedule> {
    override fun serialize(
        src: SurveySchedule,
        typeOfSrc: Type,
        context: JsonSerializationContext,
    ): JsonElement {
        // Writes only the underlying value, which is the same string that fromValue reads back.
        return context.serialize(src.value)
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): SurveySchedule? {
        // An unrecognised schedule value yields null (fromValue returns null for it) instead of failing the
        // whole parse; a failure to read it is logged with the raw string.
        return try {
            SurveySchedule.fromValue(json.asString)
        } catch (e: Throwable) {
            config.logger.log("${json.asString} isn't a known type: $e.")
            null
        }
    }
}
