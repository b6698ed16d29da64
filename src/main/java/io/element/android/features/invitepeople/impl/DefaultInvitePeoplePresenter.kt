/*
 * An open class nesting Factory.Impl, which only stores its arguments.
 */
package io.element.android.features.invitepeople.impl

open class DefaultInvitePeoplePresenter {
    interface Factory {
        class Impl(vararg val deps: Any?)
    }
}
