/*
 * A class that only keeps its constructor arguments in deps.
 */
package io.element.android.features.invite.impl

class DefaultSeenInvitesStoreFactory(vararg val deps: Any?)
