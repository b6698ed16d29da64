/*
 * Holds six untyped nullable properties, all null until something outside this class assigns them.
 */
package io.element.android.features.lockscreen.impl.unlock.activity

class PinUnlockActivity {
    var presenter: Any? = null
    var lockScreenService: Any? = null
    var appPreferencesStore: Any? = null
    var featureFlagService: Any? = null
    var enterpriseService: Any? = null
    var buildMeta: Any? = null
}
