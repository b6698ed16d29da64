package io.element.android.libraries.architecture

/**
 * An action the user started: not yet started, waiting for the user to confirm it, or running.
 */
sealed interface AsyncAction<out T> {
    data object Uninitialized : AsyncAction<Nothing>

    data object Confirming : AsyncAction<Nothing>

    data object Loading : AsyncAction<Nothing>
}
