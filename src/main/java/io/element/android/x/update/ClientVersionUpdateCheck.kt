package io.element.android.x.update

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.net.URL

/** Asks the release server (the setting `vireo.release.url`) which release it offers; null when it gives no answer. */
fun fetchClientVersionUpdate(): ClientVersionUpdate? = runCatching {
    val json = JSONObject(URL(System.getProperty("vireo.release.url")).readText())
    ClientVersionUpdate(
        json.getString("versionName"),
        json.getLong("buildNumber"),
        json.getLong("minBuildNumber"),
        json.getString("releaseNotes"),
        json.getString("downloadUrl"),
        json.getBoolean("forceUpdate"),
    )
}.getOrNull()

/**
 * At start, asks which release is offered; while it is newer than [buildNumber], the update overlay shows.
 * Download opens its downloadUrl in the browser, Later closes the overlay.
 */
fun ClientVersionUpdateCheck(buildNumber: Long) {
    val context = LocalContext.current
    val update = remember { mutableStateOf<ClientVersionUpdate?>(null) }
    LaunchedEffect(Unit) {
        update.value = withContext(Dispatchers.IO) { fetchClientVersionUpdate() }?.takeIf { it.buildNumber > buildNumber }
    }
    update.value?.let { offered ->
        ClientVersionUpdateOverlay(offered) {
            when (it) {
                ClientVersionUpdateAction.Download -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(offered.downloadUrl)))
                ClientVersionUpdateAction.Later -> update.value = null
            }
        }
    }
}
