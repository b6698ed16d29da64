// Stand-in for the name androidx.room.util.RelationUtil as merged code uses it (an R8-merged name: Room's own
// class of that name has none of the members put on it).
package androidx.room.util

object RelationUtil
