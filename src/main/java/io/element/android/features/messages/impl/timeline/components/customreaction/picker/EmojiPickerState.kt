/*
 * An empty class with no members, state or constructor parameters.
 */
package io.element.android.features.messages.impl.timeline.components.customreaction.picker


class EmojiPickerState
