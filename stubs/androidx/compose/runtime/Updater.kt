// Stand-in for Compose's Updater (see Composition.kt): a compiled layout call sets the node its composer
// created with these; setters whose value the stand-in does not show do nothing to it.
package androidx.compose.runtime

object Updater {
    fun <V> set_impl(composer: GapComposer, value: V, block: Node.(V) -> Unit) = composer.node!!.block(value)

    fun <V> init_impl(composer: GapComposer, value: V, block: Node.(V) -> Unit) = composer.node!!.block(value)

    fun reconcile_impl(composer: GapComposer, block: Node.() -> Unit) = composer.node!!.block()
}
