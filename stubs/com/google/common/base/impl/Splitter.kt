// Stand-in for Guava's Splitter as the app's Symbol uses it: Guava keeps Splitter.Strategy package-private, so
// no class outside it can implement that interface, and this one lives under another package. A splitter
// hands the splitting to its strategy.
package com.google.common.base.impl

class Splitter {
    interface Strategy {
        fun iterator(splitter: Splitter, toSplit: CharSequence): Iterator<String>
    }
}

/** The parts of [toSplit] between the occurrences of [separator], in order. */
class `Splitter$1`(
    splitter: Splitter,
    toSplit: CharSequence,
    separator: String,
    classId: Int,
) : Iterator<String> by toSplit.split(separator).iterator()
