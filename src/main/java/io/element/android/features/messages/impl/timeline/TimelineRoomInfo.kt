/*
 * Declares the room info type that virtual timeline rows receive, with no members.
 */
package io.element.android.features.messages.impl.timeline

import com.vireowork.vireo.R

class TimelineRoomInfo
