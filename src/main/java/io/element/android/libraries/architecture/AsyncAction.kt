package io.element.android.libraries.architecture

/**
 * An action the user started: not yet started, or running.
 */
sealed interface AsyncAction<out T> {
    data object Uninitialized : AsyncAction<Nothing>

    data object Loading : AsyncAction<Nothing>
}
