/*
 * A class that only keeps its constructor arguments in deps.
 */
package io.element.android.features.leaveroom.impl

class LeaveRoomPresenter(vararg val deps: Any?)
