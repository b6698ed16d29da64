package io.element.android.features.messages.impl.timeline.protection

/**
 * Events the timeline's media views send to the protection presenter.
 */
sealed interface TimelineProtectionEvents
