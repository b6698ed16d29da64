package kotlin.reflect.jvm.internal.impl.resolve

// The same private generic function as in the test's own file, and an overload of it.
private fun <T> pick(x: T): T = x

private fun <T> pick(x: List<T>): T = x[0]

internal val samePick: (Any?) -> Any? = ::pick
internal val listPick: (List<Any?>) -> Any? = ::pick
