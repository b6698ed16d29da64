package com.brimelio.internal.surveys

import com.brimelio.BrimeLioConfig
import com.brimelio.surveys.SurveySchedule
import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class GsonSurveyScheduleAdapterTest {
    private class Survey(val schedule: SurveySchedule?)

    private val logged = mutableListOf<String>()
    private val gson = GsonBuilder()
        .registerTypeAdapter(SurveySchedule::class.java, GsonSurveyScheduleAdapter(BrimeLioConfig { logged += it }))
        .create()

    @Test
    fun scheduleIsWrittenAsItsValueAndReadBack() {
        val json = gson.toJson(Survey(SurveySchedule.ALWAYS))
        assertEquals("""{"schedule":"always"}""", json)
        assertEquals(SurveySchedule.ALWAYS, gson.fromJson(json, Survey::class.java).schedule)
    }

    @Test
    fun unknownScheduleReadsAsNullAndIsLogged() {
        assertNull(gson.fromJson("""{"schedule":"weekly"}""", Survey::class.java).schedule)
        assertEquals(1, logged.size)
        assertTrue(logged[0], logged[0].startsWith("weekly isn't a known type: "))
    }

}
