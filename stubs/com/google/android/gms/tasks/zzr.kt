// Stand-in: the obfuscated name that OverridingUtilTypeConstructorEquality gives to the type-constructor
// equality it hands to OverridingUtil when comparing two callables a and b. Type constructors match when
// equal, or when both are type parameters that are equivalent, owners a and b counting as the same.
package com.google.android.gms.tasks

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtilTypeConstructorEquality
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker.TypeConstructorEquality

class zzr(
    private val checkSource: Boolean,
    private val a: CallableDescriptor,
    private val b: CallableDescriptor,
    private val classId: Int,
) : TypeConstructorEquality {
    override fun equals(c1: TypeConstructor, c2: TypeConstructor): Boolean {
        if (c1 == c2) return true
        val p1 = c1.declarationDescriptor as? TypeParameterDescriptor ?: return false
        val p2 = c2.declarationDescriptor as? TypeParameterDescriptor ?: return false
        return OverridingUtilTypeConstructorEquality.areTypeParametersEquivalent(p1, p2, checkSource) { x, y -> x == a && y == b }
    }
}
