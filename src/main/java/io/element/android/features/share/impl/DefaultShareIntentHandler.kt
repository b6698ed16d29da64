/*
 * Implements the member-less ShareIntentHandler and only keeps its constructor arguments.
 */
package io.element.android.features.share.impl

import io.element.android.features.share.api.ShareIntentHandler

class DefaultShareIntentHandler(vararg val deps: Any?) : ShareIntentHandler
