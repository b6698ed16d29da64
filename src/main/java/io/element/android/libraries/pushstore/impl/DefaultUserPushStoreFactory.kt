/*
 * Stores its constructor arguments; ImageCompressor's MetroFactory builds it for selector 22.
 */
package io.element.android.libraries.pushstore.impl

class DefaultUserPushStoreFactory(vararg val deps: Any?)
