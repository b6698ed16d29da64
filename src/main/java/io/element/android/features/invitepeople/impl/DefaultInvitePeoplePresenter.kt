package io.element.android.features.invitepeople.impl

class DefaultInvitePeoplePresenter {
    interface Factory {
        class Impl(vararg val deps: Any?)
    }
}
