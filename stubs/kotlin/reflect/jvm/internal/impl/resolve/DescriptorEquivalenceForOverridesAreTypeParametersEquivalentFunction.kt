// Stand-in: the owner test that OverridingUtilTypeConstructorEquality passes when comparing type
// parameters outside any pair of callables. With no callables being compared, no two owners count
// as the same, so it answers false.
package kotlin.reflect.jvm.internal.impl.resolve

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

object DescriptorEquivalenceForOverridesAreTypeParametersEquivalentFunction :
    (DeclarationDescriptor, DeclarationDescriptor) -> Boolean {
    override fun invoke(a: DeclarationDescriptor, b: DeclarationDescriptor): Boolean = false
}
