package io.element.android.libraries.architecture

/**
 * Data that is being loaded, has been loaded, or failed to load.
 */
sealed interface AsyncData<out T> {
    data object Loading : AsyncData<Nothing>

    data class Success<out T>(val data: T) : AsyncData<T>

    data class Failure(val error: Throwable) : AsyncData<Nothing>

    fun dataOrNull(): T? = when (this) {
        is Success -> data
        else -> null
    }
}
