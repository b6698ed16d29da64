/*
 * Declares an empty class with no members or constructor parameters.
 */
package io.element.android.services.toolbox.api.systemclock

class SystemClock
