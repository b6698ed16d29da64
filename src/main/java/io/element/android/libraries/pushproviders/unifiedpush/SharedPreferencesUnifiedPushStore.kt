/*
 * Stores its constructor arguments; ImageCompressor's MetroFactory builds it for selector 21.
 */
package io.element.android.libraries.pushproviders.unifiedpush

class SharedPreferencesUnifiedPushStore(vararg val deps: Any?)
