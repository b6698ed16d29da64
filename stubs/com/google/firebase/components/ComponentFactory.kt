// Stand-in for Firebase's component factory (served only as an AAR): makes a component from a registry
// builder.
package com.google.firebase.components

import coil3.ComponentRegistry

fun interface ComponentFactory {
    fun create(builder: ComponentRegistry.Builder): Any?
}
