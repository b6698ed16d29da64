/*
 * Declares a permalink parser type with no members of its own.
 */
package io.element.android.libraries.matrix.api.permalink

interface PermalinkParser
