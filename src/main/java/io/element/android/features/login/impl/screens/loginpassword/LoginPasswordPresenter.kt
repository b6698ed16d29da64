package io.element.android.features.login.impl.screens.loginpassword

class LoginPasswordPresenter {
    interface Factory {
        class Impl(vararg val deps: Any?)
    }
}
