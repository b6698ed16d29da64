/*
 * Stores its constructor arguments in deps and has no other members.
 */
package io.element.android.libraries.mediaviewer.impl

class DefaultMediaGalleryEntryPoint(vararg val deps: Any?)
