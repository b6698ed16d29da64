/*
 * Deletes everything inside the app's cache folder recursively but keeps the folder; a null
 * listing deletes nothing.
 */
package io.element.android.features.preferences.impl.tasks

import android.content.Context

/** Empties the app's cache folder. */
class DefaultClearCacheUseCase(private val context: Context) {
    operator fun invoke() {
        context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
    }
}
