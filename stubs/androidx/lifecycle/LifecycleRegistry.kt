// Stand-in for androidx.lifecycle's registry (lifecycle-runtime is served only as an AAR): an observer added
// hears the events up to the current state at once.
package androidx.lifecycle

class LifecycleRegistry(private val owner: LifecycleOwner) : Lifecycle() {
    private val observers = ArrayList<LifecycleObserver>()
    override var currentState = State.INITIALIZED

    override fun addObserver(observer: LifecycleObserver) {
        observers += observer
        for (event in listOf(Event.ON_CREATE, Event.ON_START, Event.ON_RESUME)) {
            if (event.targetState <= currentState) (observer as? LifecycleEventObserver)?.onStateChanged(owner, event)
        }
    }

    override fun removeObserver(observer: LifecycleObserver) {
        observers -= observer
    }
}
