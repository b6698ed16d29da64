/*
 * Declares an empty class with no constructor parameters or members.
 */
package io.element.android.features.roomdetails.impl.di

class `RoomMemberModule$provideRoomMemberDetailsPresenterFactory$1`
