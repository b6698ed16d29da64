/*
 * present() must run in composition: it remembers cache size, clear progress, picker visibility
 * and a colour, and a LaunchedEffect keyed on the clear action measures the cache, clearing it
 * first on request. Events sent to the returned state's eventSink change these values, which
 * recomposes and rebuilds the state.
 */
package io.element.android.features.preferences.impl.developer

import android.content.Context
import android.text.format.Formatter
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import dev.zacsweers.metro.Provider
import io.element.android.features.invitepeople.impl.DefaultInvitePeoplePresenter
import io.element.android.features.preferences.impl.tasks.DefaultClearCacheUseCase
import io.element.android.libraries.architecture.AsyncAction
import io.element.android.libraries.architecture.AsyncData
import org.gallarel.rustcomponents.sdk.sdkVersion

/** The developer options: the SDK's version, the cache folder's size and its clearing, the custom colour. */
class DeveloperSettingsPresenter(vararg val deps: Any?) : DefaultInvitePeoplePresenter() {
    /**
     * Resolved through the provider in deps[0] on every read, then cast to Context.
     */
    private val context get() = (deps[0] as Provider<*>).invoke() as Context

    fun present(): DeveloperSettingsState {
        val cacheSize = remember { mutableStateOf<AsyncData<String>>(AsyncData.Loading) }
        val clearCacheAction = remember { mutableStateOf<AsyncAction<Unit>>(AsyncAction.Uninitialized) }
        val showColorPicker = remember { mutableStateOf(false) }
        val customColor = remember { mutableStateOf<Int?>(null) }
        // Reads the size at first, and clears the cache and reads it again after a tap.
        LaunchedEffect(clearCacheAction.value) {
            // Only a tap puts Loading here; on first composition the action is Uninitialized, so
            // the cache is just measured.
            if (clearCacheAction.value == AsyncAction.Loading) DefaultClearCacheUseCase(context)()
            // Only files count, not folders: a 1000-byte and a 500-byte file in nested folders sum
            // to 1500 bytes.
            cacheSize.value = AsyncData.Success(Formatter.formatShortFileSize(context, context.cacheDir.walkBottomUp().filter { it.isFile }.sumOf { it.length() }))
            // After a clear this changes the key, so the effect runs once more, measuring again
            // without clearing; then the key settles.
            clearCacheAction.value = AsyncAction.Uninitialized
        }
        return DeveloperSettingsState(sdkVersion(), cacheSize.value, clearCacheAction.value, clearCacheAction.value == AsyncAction.Loading, showColorPicker.value) { event ->
            when (event) {
                DeveloperSettingsEvent.ClearCache -> clearCacheAction.value = AsyncAction.Loading
                is DeveloperSettingsEvent.ShowColorPickerChanged -> showColorPicker.value = event.show
                is DeveloperSettingsEvent.UpdateCustomColor -> {
                    customColor.value = event.color
                    showColorPicker.value = false
                }
            }
        }
    }
}
