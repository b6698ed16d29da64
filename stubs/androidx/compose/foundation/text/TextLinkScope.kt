// Stand-in for Compose foundation's text link scope in its compiled form (internal there): it styles the
// links of a text; the stand-in's texts carry no styles, so it does nothing.
package androidx.compose.foundation.text

import androidx.compose.runtime.GapComposer

class TextLinkScope {
    fun StyleAnnotation(keys: Array<Any?>, block: Function1<*, *>, composer: GapComposer, changed: Int) {}
}
