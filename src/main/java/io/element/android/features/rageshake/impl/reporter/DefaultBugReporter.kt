package io.element.android.features.rageshake.impl.reporter

import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import io.element.android.features.rageshake.impl.crash.PreferencesCrashDataStore
import io.element.android.libraries.core.coroutine.CoroutineDispatchers
import io.element.android.libraries.core.meta.BuildMeta
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Sends bug reports to the bug-report server. deps: context, app scope, screenshot holder, crash data
 * store, dispatchers, OkHttp client, user agent, session store, build meta, url provider, SDK metadata,
 * session cache, tracing service (the graph's order).
 */
class DefaultBugReporter(vararg val deps: Any?) {
    private fun dep(i: Int) = (deps[i] as Provider<*>).invoke()

    /** Posts [description], the app's build and the recorded crash, if any; true once the server took it. */
    suspend fun sendBugReport(description: String): Boolean = withContext((dep(4) as CoroutineDispatchers).io) {
        val url = (dep(9) as DefaultBugReporterUrlProvider).provide() ?: return@withContext false
        val crashDataStore = dep(3) as PreferencesCrashDataStore
        val body = FormBody.Builder()
            .add("text", description)
            .add("version", (dep(8) as BuildMeta).versionCode.toString())
            .add("crash", crashDataStore.crashInfo())
            .build()
        val sent = runCatching { (dep(5) as OkHttpClient).newCall(Request.Builder().url(url).post(body).build()).execute().use { it.isSuccessful } }.getOrDefault(false)
        if (sent) crashDataStore.reset()
        sent
    }

    class MetroFactory(vararg val deps: Any?) : Factory<Any> {
        override fun invoke(): Any = DefaultBugReporter(*deps)
    }
}
