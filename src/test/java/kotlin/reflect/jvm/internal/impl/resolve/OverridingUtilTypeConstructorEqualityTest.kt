/*
 * Gets descriptors from Kotlin callable references by reflection and checks
 * OverridingUtilTypeConstructorEquality.areEquivalent and singleSource with them. The cases cover
 * the same private generic pick declared twice in the package, an overload with a different
 * parameter type, a fake override inherited by Sub, and a proxy fake override that has no
 * overridden descriptors.
 */
package kotlin.reflect.jvm.internal.impl.resolve

import kotlin.jvm.internal.CallableReference
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

private fun <T> pick(x: T): T = x
/**
 * Same signature as samePick, which is declared elsewhere in this package, so the two compare as
 * equivalent.
 */
private val ownPick: (Any?) -> Any? = ::pick

/**
 * f is open and g is final; Sub declares neither, so its f is inherited as a fake override.
 */
private open class Base {
    open fun f() {}
    fun g() {}
}

private class Sub : Base()

private fun descriptor(c: Any): CallableDescriptor {
    /**
     * A bound reference is resolved with compute(); a value that is not a CallableReference, such
     * as a KCallable from members, is used as it is.
     */
    val impl = (c as? CallableReference)?.compute() ?: c
    /**
     * getDescriptor is looked up and invoked reflectively on whatever class the implementation
     * has.
     */
    return impl.javaClass.getMethod("getDescriptor").invoke(impl) as CallableDescriptor
}

class OverridingUtilTypeConstructorEqualityTest {
    private val eq = OverridingUtilTypeConstructorEquality

    @Test
    fun sameGenericFunctionDeclaredInTwoPartsOfThePackageIsEquivalent() {
        val a = descriptor(ownPick)
        assertTrue(eq.areEquivalent(a, descriptor(samePick), false))
        // other parameter types: not overridable, so not equivalent
        assertFalse(eq.areEquivalent(a, descriptor(listPick), false))
        // two distinct functions of one container never are
        assertFalse(eq.areEquivalent(descriptor(samePick), descriptor(listPick), false))
    }

    @Test
    fun fakeOverrideLeadsToItsSingleDeclaration() {
        // Looked up through Sub's members, so this is the inherited fake override rather than
        // Base's declaration.
        val inherited = descriptor(Sub::class.members.first { it.name == "f" })
        val declared = descriptor(Base::f)
        // singleSource follows the fake override to its one overridden declaration and returns
        // that declaration's source.
        assertEquals(declared.source, OverridingUtilTypeConstructorEquality.singleSource(inherited))
        assertTrue(eq.areEquivalent(declared, declared, true))
        assertFalse(eq.areEquivalent(declared, descriptor(Base::g), true))
    }

    @Test
    fun fakeOverrideWithoutSingleOverriddenHasNoSource() {
        // The proxy reports FAKE_OVERRIDE with an empty overridden list and answers null to every
        // other call, so singleSource finds no single declaration to follow.
        val noOverridden = java.lang.reflect.Proxy.newProxyInstance(
            javaClass.classLoader,
            arrayOf(CallableMemberDescriptor::class.java),
        ) { _, m, _ ->
            when (m.name) {
                "getKind" -> CallableMemberDescriptor.Kind.FAKE_OVERRIDE
                "getOverriddenDescriptors" -> emptyList<Any>()
                else -> null
            }
        } as CallableDescriptor
        assertNull(OverridingUtilTypeConstructorEquality.singleSource(noOverridden))
    }
}
