// Stand-in for androidx.transition (served only as an AAR): a transition, the listener told when one
// starts, and what tells a listener.
package androidx.transition

open class Transition {
    interface TransitionListener {
        fun `onTransitionStart$1`(transition: Transition)
    }

    fun interface TransitionNotification {
        fun notifyListener(listener: TransitionListener, transition: Transition, isReversed: Boolean)
    }
}
