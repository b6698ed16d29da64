/*
 * Describes an offered app update: version, build numbers, notes, download link and forcing flag.
 */
package io.element.android.x.update

data class ClientVersionUpdate(
    val versionName: String,
    val buildNumber: Long,
    val minBuildNumber: Long,
    val releaseNotes: String,
    val downloadUrl: String,
    val forceUpdate: Boolean,
)
