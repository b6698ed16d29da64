// Stand-in: kotlin-reflect has no class of this name. The function OverridingUtilMergedLambda maps list
// items with: a segment of a qualified name (a String) to its Name.
package kotlin.reflect.jvm.internal.impl.name

class FqNameUnsafe1 : (Any?) -> Any? {
    override fun invoke(segment: Any?): Any? = Name.guessByFirstCharacter(segment as String)
}
