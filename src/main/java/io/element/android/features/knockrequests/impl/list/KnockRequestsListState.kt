package io.element.android.features.knockrequests.impl.list

/** What the list of requests to join a room shows. */
class KnockRequestsListState
