package io.element.android.features.rageshake.impl.reporter

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/** The bug-report server's address: the setting `vireo.bugreport.url`; null when none is set. */
class DefaultBugReporterUrlProvider(vararg val deps: Any?) {
    fun provide(): HttpUrl? = System.getProperty("vireo.bugreport.url")?.toHttpUrlOrNull()
}
