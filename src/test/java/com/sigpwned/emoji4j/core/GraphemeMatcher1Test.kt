/*
 * Reads an attribute back through GraphemeMatcher1.getValue from an AttributeArrayOwner. The owner
 * stores its component under the id the test's registry assigns to String::class, so the test can
 * check both a present and an absent component.
 */
package com.sigpwned.emoji4j.core

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.jvm.internal.impl.util.AttributeArrayOwner
import kotlin.reflect.jvm.internal.impl.util.TypeRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class GraphemeMatcher1Test {
    /**
     * getOrPut computes an id only the first time a key is seen, so the test and the owner get the
     * same id for String::class.
     */
    private object Registry : TypeRegistry<Any, Any>() {
        override fun customComputeIfAbsent(map: ConcurrentHashMap<String, Int>, key: String, compute: (String) -> Int) =
            map.getOrPut(key) { compute(key) }
    }

    private class Owner(name: String?) : AttributeArrayOwner<Any, Any>() {
        override fun getTypeRegistry() = Registry

        init {
            // With a null name nothing is registered, which leaves the slot empty for the null
            // case.
            if (name != null) registerComponent(String::class, name)
        }
    }

    // The owner's array map is protected in kotlin-reflect: the value is read through its public accessor.
    @Test
    fun getValueReadsTheAttributeAtItsId() {
        // Taken from the same registry the owner uses, so it matches the slot registerComponent
        // filled.
        val id = Registry.getId(String::class)
        assertEquals("name", GraphemeMatcher1(id, 1).getValue(Owner("name"), String::length))
        // An owner with nothing registered yields null.
        assertNull(GraphemeMatcher1(id, 1).getValue(Owner(null), String::length))
    }
}
