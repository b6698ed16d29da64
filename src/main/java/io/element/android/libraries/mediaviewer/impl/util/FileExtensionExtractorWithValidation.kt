/*
 * Declares the class with no body, state or constructor arguments.
 */
package io.element.android.libraries.mediaviewer.impl.util

class FileExtensionExtractorWithValidation
