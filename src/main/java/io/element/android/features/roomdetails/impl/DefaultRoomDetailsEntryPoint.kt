/*
 * An empty class that only keeps its constructor arguments in deps.
 */
package io.element.android.features.roomdetails.impl

class DefaultRoomDetailsEntryPoint(vararg val deps: Any?)
