package io.element.android.libraries.ui.strings

/**
 * The strings every screen shares.
 */
typealias CommonStrings = com.vireowork.vireo.R.string
