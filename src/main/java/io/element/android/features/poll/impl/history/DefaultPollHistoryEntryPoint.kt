/*
 * Stores its constructor arguments, in order, in the public deps array.
 */
package io.element.android.features.poll.impl.history

class DefaultPollHistoryEntryPoint(vararg val deps: Any?)
