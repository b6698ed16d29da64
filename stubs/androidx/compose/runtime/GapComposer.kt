// Stand-in for Compose's GapComposer, the composer that compiled composable bodies take (see Composition.kt).
// The stand-in runs every composable again on each pass, so a body always executes and never skips.
package androidx.compose.runtime

class GapComposer internal constructor() {
    fun shouldExecute(changed: Int, parametersChanged: Boolean): Boolean = true

    fun skipToGroupEnd() {}

    fun changed(value: Any?): Boolean = true

    fun changedInstance(value: Any?): Boolean = true

    fun rememberedValue(): Any? = readSlot()

    fun updateRememberedValue(value: Any?) = writeSlot(value)

    fun <T> consume(local: CompositionLocal<T>): T = local.current

    // A compiled layout call: the node it creates is the current one until end(true), see Composition.begin.
    internal var node: Node? = null
    val compositeKeyHashCode: Long get() = 0
    val applier: Any get() = Composition.current()
    val inserting: Boolean get() = true

    fun currentCompositionLocalScope(): Any? = null

    fun startReusableNode() {}

    fun createNode(factory: () -> Any?) {
        node = Composition.current().begin("Box")
    }

    fun useNode() {
        node = Composition.current().begin("Box")
    }

    fun end(isNode: Boolean) {
        if (isNode) Composition.current().end()
    }
}
