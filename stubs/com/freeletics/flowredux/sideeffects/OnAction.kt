// Stand-in for FlowRedux's on<Action> side effect (not served as a jar): which actions (of [actionClass]) run
// [handler], under which [executionPolicy], in the state its [holder] names.
package com.freeletics.flowredux.sideeffects

import com.freeletics.flowredux.dsl.ExecutionPolicy
import coil3.memory.MemoryCacheService
import kotlin.reflect.KClass

class OnAction(
    val holder: MemoryCacheService,
    val actionClass: KClass<*>,
    val executionPolicy: ExecutionPolicy,
    val handler: Function3<*, *, *, *>,
)
