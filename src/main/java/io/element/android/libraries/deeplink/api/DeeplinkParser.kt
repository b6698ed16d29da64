/*
 * Declares the deep link parser type, which has no members of its own.
 */
package io.element.android.libraries.deeplink.api

interface DeeplinkParser
