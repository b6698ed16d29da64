package io.element.android.libraries.architecture

/**
 * The state of an action the user starts and may have to confirm first.
 */
sealed interface AsyncAction {
    data object Confirming : AsyncAction
}
