package io.element.android.services.analytics.api

/** Collects analytics for the app. */
interface AnalyticsService
