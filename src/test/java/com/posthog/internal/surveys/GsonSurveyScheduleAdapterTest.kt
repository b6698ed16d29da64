/*
 * Serialises a survey through Gson with GsonSurveyScheduleAdapter registered for SurveySchedule.
 * It checks the schedule's written form, the round trip, and how an unknown value is read.
 */
package com.posthog.internal.surveys

import com.posthog.PostHogConfig
import com.posthog.surveys.SurveySchedule
import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class GsonSurveyScheduleAdapterTest {
    /**
     * Nullable so an unreadable schedule can come back as null.
     */
    private class Survey(val schedule: SurveySchedule?)

    private val gson = GsonBuilder()
        .registerTypeAdapter(SurveySchedule::class.java, GsonSurveyScheduleAdapter(PostHogConfig("key")))
        .create()

    @Test
    fun scheduleIsWrittenAsItsValueAndReadBack() {
        val json = gson.toJson(Survey(SurveySchedule.ALWAYS))
        /**
         * The enum is written as its lower-case value string.
         */
        assertEquals("""{"schedule":"always"}""", json)
        assertEquals(SurveySchedule.ALWAYS, gson.fromJson(json, Survey::class.java).schedule)
    }

    @Test
    fun unknownScheduleReadsAsNull() {
        // An unknown value becomes null rather than throwing.
        assertNull(gson.fromJson("""{"schedule":"weekly"}""", Survey::class.java).schedule)
    }

}
