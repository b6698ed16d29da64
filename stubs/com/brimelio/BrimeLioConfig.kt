// Stand-in for the survey SDK's configuration (package com.brimelio, served by no jar): only the logger
// that GsonSurveyScheduleAdapter writes to.
package com.brimelio

fun interface BrimeLioLogger {
    fun log(message: String)
}

class BrimeLioConfig(val logger: BrimeLioLogger)
