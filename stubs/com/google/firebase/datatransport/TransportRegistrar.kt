// Stand-in for Firebase's transport registrar (served only as an AAR): its component is the registry the
// builder makes.
package com.google.firebase.datatransport

import coil3.ComponentRegistry

object TransportRegistrar {
    fun `_lambda$getComponents$0`(builder: ComponentRegistry.Builder): Any? = builder.build()
}
