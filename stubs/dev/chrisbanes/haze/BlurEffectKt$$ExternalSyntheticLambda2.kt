// Stand-in for the name dev.chrisbanes.haze.BlurEffectKt$$ExternalSyntheticLambda2, an R8-merged lambda class
// (Haze is not served): the bodies called give a lazy list's key or content type at an index, the selector
// applied to the list's item there.
package dev.chrisbanes.haze

class `BlurEffectKt$$ExternalSyntheticLambda2`(private val classId: Int, private val selector: (Any?) -> Any?, private val items: List<*>) :
    (Int) -> Any? {
    override fun invoke(index: Int): Any? = selector(items[index])
}
