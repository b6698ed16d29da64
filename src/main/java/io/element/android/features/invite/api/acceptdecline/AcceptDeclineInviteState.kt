/*
 * An empty state type with no constructor parameters or members.
 */
package io.element.android.features.invite.api.acceptdecline


class AcceptDeclineInviteState
