// Stand-in for androidx.lifecycle's LiveData observer (served only as an AAR).
package androidx.lifecycle

fun interface Observer<T> {
    fun onChanged(value: T)
}
