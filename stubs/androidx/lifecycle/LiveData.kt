// Stand-in for androidx.lifecycle's LiveData (served only as an AAR): a value whose observers hear it when
// they start observing and on each change.
package androidx.lifecycle

open class LiveData<T>(private var value: T) {
    private val observers = ArrayList<Observer<in T>>()

    fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        observers += observer
        observer.onChanged(value)
    }

    fun setValue(value: T) {
        this.value = value
        observers.toList().forEach { it.onChanged(value) }
    }
}
