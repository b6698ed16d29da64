// Stand-in for FlowRedux's DSL pieces (not served as a jar): the builder block of an inState { } and how
// an action handler runs when actions come faster than it ends.
package com.freeletics.flowredux.dsl

class InStateBuilderBlock

enum class ExecutionPolicy { CANCEL_PREVIOUS, UNORDERED, ORDERED }
