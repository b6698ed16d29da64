/*
 * Declares an empty class with no constructor parameters or members.
 */
package io.element.android.libraries.audio.api

class AudioFocus
