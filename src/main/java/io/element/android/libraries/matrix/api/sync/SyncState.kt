package io.element.android.libraries.matrix.api.sync

/** The state of the sync with the homeserver. */
interface SyncState
