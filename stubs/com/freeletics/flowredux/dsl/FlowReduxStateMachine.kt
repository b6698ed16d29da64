// Stand-in for FlowRedux's state machine (flowredux-jvm keeps this counter private): it counts the flows
// that collect it.
package com.freeletics.flowredux.dsl

import java.util.concurrent.atomic.AtomicInteger

open class FlowReduxStateMachine<S, A> {
    class Counter(val delegate: AtomicInteger = AtomicInteger())

    val activeFlowCounter = Counter()
}
