/*
 * Holds the password sign-in logic. The presenter keeps username, password and the sign-in result
 * in remembered Compose state and returns a snapshot carrying an event sink. SetLogin and
 * SetPassword overwrite a field. Submit launches a coroutine that marks the action Loading and
 * then stores Success with the user id or Failure with the error. Every write recomposes and
 * yields a fresh snapshot.
 */
package io.element.android.features.login.impl.screens.loginpassword

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import io.element.android.appnav.NotLoggedInFlowNode
import io.element.android.libraries.architecture.AsyncData
import io.element.android.libraries.matrix.api.core.UserId
import io.element.android.libraries.matrix.impl.auth.RustMatrixAuthenticationService
import kotlinx.coroutines.launch

/** The password screen's state: the fields, whether Continue may be pressed, and the sign-in under way. */
class LoginPasswordState(val username: String, val password: String, val loginAction: AsyncData<UserId>?, val eventSink: (LoginPasswordEvents) -> Unit) {
    /**
     * True only when both fields are non-empty and no sign-in is loading. ("a", "b", null) gives
     * true, and a Failure result still gives true so the user can retry. ("", "b", null) gives
     * false.
     */
    val submitEnabled: Boolean get() = username.isNotEmpty() && password.isNotEmpty() && loginAction != AsyncData.Loading
}

/**
 * Every input the screen sends to the presenter. Each one is handled by the sink built in
 * present().
 */
sealed interface LoginPasswordEvents {
    data class SetLogin(val login: String) : LoginPasswordEvents
    data class SetPassword(val password: String) : LoginPasswordEvents
    data object Submit : LoginPasswordEvents
}

/**
 * Needs a composition: its state comes from remember and its scope from rememberCoroutineScope.
 */
class LoginPasswordPresenter(private val authenticationService: RustMatrixAuthenticationService) {
    fun present(): LoginPasswordState {
        val username = remember { mutableStateOf("") }
        val password = remember { mutableStateOf("") }
        val loginAction = remember { mutableStateOf<AsyncData<UserId>?>(null) }
        val scope = rememberCoroutineScope()
        // The snapshot holds plain values read now, while the sink writes back into the remembered
        // holders, so the next recomposition sees the change.
        return LoginPasswordState(username.value, password.value, loginAction.value) { event ->
            when (event) {
                is LoginPasswordEvents.SetLogin -> username.value = event.login
                is LoginPasswordEvents.SetPassword -> password.value = event.password
                // Each Submit starts a separate coroutine in the composition's scope. Leaving the
                // composition cancels any that are still running.
                LoginPasswordEvents.Submit -> scope.launch {
                    // Set before the call, so submitEnabled turns false and the error line hides
                    // while the request is pending.
                    loginAction.value = AsyncData.Loading
                    // The fields are read when the coroutine runs, not when Continue was drawn.
                    // The first branch of fold becomes Success and the second becomes Failure.
                    loginAction.value = authenticationService.login(username.value, password.value).fold({ AsyncData.Success(it) }, { AsyncData.Failure(it) })
                }
            }
        }
    }

    /**
     * Supplies presenters to the node, which casts its first dependency to this type.
     */
    interface Factory {
        fun create(): LoginPasswordPresenter

        /** Its one argument holds the authentication service's provider in its first field. */
        class Impl(vararg val deps: Any?) : Factory {
            /**
             * Casts the first argument to NotLoggedInFlowNode.MetroFactory, invokes its
             * imageLoaderHolder provider and casts the result. A wrong type at either cast throws
             * ClassCastException.
             */
            override fun create() = LoginPasswordPresenter((deps[0] as NotLoggedInFlowNode.MetroFactory).imageLoaderHolder.invoke() as RustMatrixAuthenticationService)
        }
    }
}
