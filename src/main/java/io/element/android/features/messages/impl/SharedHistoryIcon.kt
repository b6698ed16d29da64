package io.element.android.features.messages.impl

/**
 * The icon a room's top bar may show for how its history is shared.
 */
interface SharedHistoryIcon
