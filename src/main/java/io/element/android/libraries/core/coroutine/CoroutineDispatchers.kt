package io.element.android.libraries.core.coroutine

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The dispatchers the app runs its work on, passed in so that callers don't name them directly.
 */
class CoroutineDispatchers(
    val io: CoroutineDispatcher,
)
