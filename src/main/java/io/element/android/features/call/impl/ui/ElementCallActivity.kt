/*
 * Eight mutable, untyped fields that start null; code reading them must assign them first and
 * cast.
 */
package io.element.android.features.call.impl.ui

class ElementCallActivity {
    var presenterFactory: Any? = null
    var appPreferencesStore: Any? = null
    var featureFlagService: Any? = null
    var enterpriseService: Any? = null
    var pictureInPicturePresenter: Any? = null
    var buildMeta: Any? = null
    var audioFocus: Any? = null
    var consoleMessageLogger: Any? = null
}
