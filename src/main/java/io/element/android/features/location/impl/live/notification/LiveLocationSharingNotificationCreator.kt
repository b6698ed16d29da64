/*
 * A class that exposes the Context and BuildMeta it was constructed with.
 */
package io.element.android.features.location.impl.live.notification

import android.content.Context
import io.element.android.libraries.core.meta.BuildMeta

class LiveLocationSharingNotificationCreator(val context: Context, val buildMeta: BuildMeta)
