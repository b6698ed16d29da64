/*
 * Stores its constructor arguments in deps and has no other members.
 */
package io.element.android.libraries.recentemojis.impl

class DefaultEmojibaseProvider(vararg val deps: Any?)
