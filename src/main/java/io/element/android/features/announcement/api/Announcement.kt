package io.element.android.features.announcement.api

/** Something new the app tells the user about once. */
enum class Announcement {
    NewNotificationSound,
}
