/*
 * Declares an interface with no members, which DefaultShareIntentHandler implements.
 */
package io.element.android.features.share.api

interface ShareIntentHandler
