/*
 * Declares one read-only String property, type, that every implementer must supply.
 */
package io.element.android.features.messages.impl.timeline.model.virtual

interface TimelineItemVirtualModel {
    val type: String
}
