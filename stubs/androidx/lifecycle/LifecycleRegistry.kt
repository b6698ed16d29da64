// Stand-in for androidx.lifecycle's registry (lifecycle-runtime is served only as an AAR): an observer added
// hears the events up to the current state at once, and each event handled later.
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

    /** Moves to the state after [event] and tells the observers. */
    fun handleLifecycleEvent(event: Event) {
        currentState = event.targetState
        observers.toList().forEach { (it as? LifecycleEventObserver)?.onStateChanged(owner, event) }
    }

    override fun removeObserver(observer: LifecycleObserver) {
        observers -= observer
    }
}
