/*
 * A service that only keeps its constructor arguments, in order, in deps.
 */
package io.element.android.features.announcement.impl

class DefaultAnnouncementService(vararg val deps: Any?)
