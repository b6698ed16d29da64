package io.element.android.libraries.core.meta

import android.content.Context

class BuildMeta(vararg val deps: Any?) {
    /** The app's own build number: the version code its package declares (deps[0] is the application). */
    @Suppress("DEPRECATION")
    val versionCode: Long get() = (deps[0] as Context).run { packageManager.getPackageInfo(packageName, 0).versionCode.toLong() }
}
