// Stand-in for Play services' task continuation (served only as an AAR): what runs when a task ends.
package com.google.android.gms.tasks

fun interface Continuation {
    fun then(task: zzw): Any
}
