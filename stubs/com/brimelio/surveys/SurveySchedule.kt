// Stand-in for the survey SDK's schedule type (package com.brimelio, served by no jar): each schedule is
// written as its string value, and fromValue reads it back, failing on a value it does not know.
package com.brimelio.surveys

enum class SurveySchedule(val value: String) {
    ONCE("once"),
    ALWAYS("always");

    companion object {
        fun fromValue(value: String): SurveySchedule =
            entries.firstOrNull { it.value == value } ?: throw IllegalArgumentException("Unknown survey schedule: $value")
    }
}
