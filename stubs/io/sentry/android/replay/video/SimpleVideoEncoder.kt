// Stand-in for io.sentry.android.replay.video.SimpleVideoEncoder as the app's code uses the name (a value holder of the app's wiring); only what its lines use.
package io.sentry.android.replay.video

import dev.zacsweers.metro.Provider

class SimpleVideoEncoder(vararg val deps: Any?) {
    val options: Provider<*> get() = dep(0) as Provider<*>
    val muxerConfig: Provider<*> get() = dep(1) as Provider<*>
    val `hasExynosCodec$delegate`: Provider<*> get() = dep(2) as Provider<*>
    val `mediaFormat$delegate`: Provider<*> get() = dep(3) as Provider<*>
    val mediaCodec: Provider<*> get() = dep(4) as Provider<*>
    val bufferInfo: Provider<*> get() = dep(5) as Provider<*>
    val frameMuxer: Provider<*> get() = dep(6) as Provider<*>
    val surface: Provider<*> get() = dep(7) as Provider<*>
    private fun dep(i: Int) = deps[if (deps.size > 8 && deps[0] is Int) i + 1 else i]
}
