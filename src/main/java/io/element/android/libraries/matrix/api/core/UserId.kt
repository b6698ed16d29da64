/*
 * Wraps a user id string whose toString is the string itself.
 */
package io.element.android.libraries.matrix.api.core

@JvmInline
value class UserId(val value: String) {
    override fun toString(): String = value
}
