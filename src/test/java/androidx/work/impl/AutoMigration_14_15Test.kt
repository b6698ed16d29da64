package androidx.work.impl

import androidx.preference.ListPreference
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AutoMigration_14_15Test {
    // A list setting's summary is the chosen entry, or "Not set" while none is chosen.
    @Test
    fun listSummaryShowsTheChosenEntry() {
        val preference = ListPreference(RuntimeEnvironment.getApplication())
        val summaries = AutoMigration_14_15(29)
        assertEquals("Not set", summaries.provideSummary(preference).toString())
        preference.entry = "Dark"
        assertEquals("Dark", summaries.provideSummary(preference).toString())
    }
}
