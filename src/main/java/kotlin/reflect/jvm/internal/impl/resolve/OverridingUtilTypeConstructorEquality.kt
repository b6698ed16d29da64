/*
 * Decides whether two descriptors stand for the same declaration when comparing overrides.
 * areEquivalent splits by kind: classes by type constructor, type parameters through
 * areTypeParametersEquivalent, and package fragments by qualified name. Callables pass a chain of
 * cheap rejections that ends in a two-way overridability check, and anything else is compared by
 * equality. The two equivalence functions call each other through containing declarations, and
 * checkSource is passed down unchanged, so source matching applies at every level.
 */
package kotlin.reflect.jvm.internal.impl.resolve

import com.google.android.gms.tasks.zzr
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.MemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.PackageFragmentDescriptorImpl
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker.TypeConstructorEquality
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

public object OverridingUtilTypeConstructorEquality : TypeConstructorEquality {

    // follows fake overrides down to their single overridden declaration; null if there is none
    @JvmStatic
    fun singleSource(descriptor: CallableDescriptor): SourceElement? {
        var callableDescriptor = descriptor
        while (callableDescriptor is CallableMemberDescriptor &&
            callableDescriptor.kind == CallableMemberDescriptor.Kind.FAKE_OVERRIDE
        ) {
            // Each step needs exactly one overridden descriptor. A fake override with none or
            // several gives null, so two such descriptors then have equal single sources.
            callableDescriptor = callableDescriptor.overriddenDescriptors.singleOrNull() ?: return null
        }
        // Non-member callables and declarations that aren't fake overrides return their own source
        // without looping.
        return callableDescriptor.source
    }

    fun areEquivalent(
        a: DeclarationDescriptor?,
        b: DeclarationDescriptor?,
        checkSource: Boolean
    ): Boolean =
        when {
            // Two classes are equivalent exactly when their type constructors are equal.
            a is ClassDescriptor && b is ClassDescriptor ->
                a.typeConstructor == b.typeConstructor

            a is TypeParameterDescriptor && b is TypeParameterDescriptor ->
                areTypeParametersEquivalent(a, b, checkSource, DescriptorEquivalenceForOverridesAreTypeParametersEquivalentFunction)

            // The first matching check decides. The costly overridability test is reached only by
            // callables with the same name and expect flag whose containers are equivalent and are
            // neither callables nor local.
            a is CallableDescriptor && b is CallableDescriptor -> {
                when {
                    a == b -> true

                    a.name != b.name -> false

                    a is MemberDescriptor && b is MemberDescriptor && a.isExpect != b.isExpect -> false

                    // Two different callables in the same container match only when checkSource is
                    // true and both resolve to the same single source. With checkSource false, two
                    // distinct functions of one class are never equivalent.
                    a.containingDeclaration == b.containingDeclaration &&
                            (!checkSource || singleSource(a) != singleSource(b)) -> false

                    DescriptorUtils.isLocal(a) || DescriptorUtils.isLocal(b) ->
                        false

                    a.containingDeclaration is CallableMemberDescriptor || b.containingDeclaration is CallableMemberDescriptor ->
                        false

                    // This recurses through the containers, so nested declarations must be
                    // equivalent at each level.
                    !areEquivalent(a.containingDeclaration, b.containingDeclaration, checkSource) -> false

                    else -> {
                        // The util is built from checkSource, a and b. Each callable must be
                        // overridable by the other, since one direction alone is not enough.
                        val overridingUtil = OverridingUtil.create(KotlinTypeRefiner.Default.INSTANCE, zzr(checkSource, a, b, 13))
                        overridingUtil.isOverridableBy(a, b, null, true).result ==
                                OverridingUtil.OverrideCompatibilityInfo.Result.OVERRIDABLE &&
                                overridingUtil.isOverridableBy(b, a, null, true).result ==
                                OverridingUtil.OverrideCompatibilityInfo.Result.OVERRIDABLE
                    }
                }
            }

            // Both fragments are cast to PackageFragmentDescriptorImpl, so any other
            // implementation throws ClassCastException here.
            a is PackageFragmentDescriptor && b is PackageFragmentDescriptor ->
                (a as PackageFragmentDescriptorImpl).fqName == (b as PackageFragmentDescriptorImpl).fqName

            else -> a == b
        }

    /**
     * When either container is a callable, unres decides container equivalence instead of
     * areEquivalent, and the indexes must still match. For example, parameter 0 of two equivalent
     * functions matches, while parameters 0 and 1 don't.
     */
    fun areTypeParametersEquivalent(
        a: TypeParameterDescriptor,
        b: TypeParameterDescriptor,
        checkSource: Boolean,
        unres: (DeclarationDescriptor, DeclarationDescriptor) -> Boolean
    ): Boolean =
        when {
            a == b -> true

            // Distinct type parameters of one declaration are never equivalent.
            a.containingDeclaration == b.containingDeclaration -> false

            a.containingDeclaration is CallableMemberDescriptor || b.containingDeclaration is CallableMemberDescriptor ->
                unres(a.containingDeclaration, b.containingDeclaration) && a.index == b.index

            !areEquivalent(a.containingDeclaration, b.containingDeclaration, checkSource) -> false

            a.index != b.index -> false

            else -> true
        }

    /**
     * Type constructors are compared with their own equals and nothing more.
     */
    override fun equals(a: TypeConstructor, b: TypeConstructor): Boolean = a == b

}
