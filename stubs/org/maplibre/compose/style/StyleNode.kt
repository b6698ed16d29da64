// Stand-in for maplibre-compose's style node (served only as an AAR): its source manager holds the base
// style's sources by id (method), the reference counter of the sources composed into it (headers), and the
// sources added to the style.
package org.maplibre.compose.style

import androidx.work.Data
import org.maplibre.compose.sources.Source

class SourceManager(@JvmField val method: Any? = LinkedHashMap<String, Source>(), @JvmField val headers: Any? = Data.Builder()) {
    val added = LinkedHashMap<String, Source>()
}

/** Adds the source to the style the first time it is referenced. */
class SourceManagerExternalSyntheticLambda0(private val sourceManager: SourceManager, private val source: Source, private val classId: Int) :
    () -> Unit {
    override fun invoke() {
        sourceManager.added[source.id] = source
    }
}
