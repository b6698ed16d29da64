package io.element.android.features.announcement.impl.store

/** Whether an announcement is still to be shown. */
enum class AnnouncementStatus {
    Show,
    Shown,
}
