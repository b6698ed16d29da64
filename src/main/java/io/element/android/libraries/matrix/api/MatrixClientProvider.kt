/*
 * Declares a client provider type with no members of its own.
 */
package io.element.android.libraries.matrix.api

interface MatrixClientProvider
