package io.element.android.features.call.impl.utils

/** Gives the call screen the widget of a session's call, from the sessions, the app settings and the active rooms. */
class DefaultCallWidgetProvider(vararg val deps: Any?)
