/*
 * Seven mutable, untyped fields, each null until assigned; readers cast them to the type they
 * need.
 */
package io.element.android.features.call.impl.ui

class IncomingCallActivity {
    var elementCallEntryPoint: Any? = null
    var activeCallManager: Any? = null
    var appPreferencesStore: Any? = null
    var featureFlagService: Any? = null
    var enterpriseService: Any? = null
    var buildMeta: Any? = null
    var appCoroutineScope: Any? = null
}
