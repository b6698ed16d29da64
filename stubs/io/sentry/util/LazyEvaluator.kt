// Stand-in: io.sentry is not a dependency. A lazy evaluator computes its value through its Evaluator.
package io.sentry.util

class LazyEvaluator {
    fun interface Evaluator<T> {
        fun evaluate(): T
    }
}
