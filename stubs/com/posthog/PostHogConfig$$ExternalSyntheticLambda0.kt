// Stand-in for the name com.posthog.PostHogConfig$$ExternalSyntheticLambda0, an R8-merged lambda class
// (PostHog's jar holds none of that name): the bodies called are the search list's key (ids 14, 16) and content-type
// (ids 15, 17) selectors for history entries (14, 15) and message results (16, 17).
package com.posthog

import io.element.android.features.home.impl.search.MessageSearchResult

class `PostHogConfig$$ExternalSyntheticLambda0`(private val classId: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = when (classId) {
        14 -> "history_$item"
        16 -> (item as MessageSearchResult).let { "message_${it.roomId}_${it.eventId}" }
        15 -> "history"
        else -> "message"
    }
}
