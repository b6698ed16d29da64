package io.element.android.features.rageshake.impl.crash

class PreferencesCrashDataStore(vararg val deps: Any?)
