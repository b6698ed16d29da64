/*
 * Declares the analytics service implementation, which only stores its construction arguments.
 */
package io.element.android.services.analytics.impl

import io.element.android.services.analytics.api.AnalyticsService

class DefaultAnalyticsService(vararg val deps: Any?) : AnalyticsService
