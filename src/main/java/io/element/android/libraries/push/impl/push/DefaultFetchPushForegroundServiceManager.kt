/*
 * Stores its constructor arguments; VideoCompressor's MetroFactory builds it for selector 14.
 */
package io.element.android.libraries.push.impl.push

class DefaultFetchPushForegroundServiceManager(vararg val deps: Any?)
