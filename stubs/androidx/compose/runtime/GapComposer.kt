// Stand-in for Compose's GapComposer, the composer that compiled composable bodies take (see Composition.kt).
// The stand-in runs every composable again on each pass, so a body always executes and never skips.
package androidx.compose.runtime

class GapComposer internal constructor() {
    fun shouldExecute(changed: Int, parametersChanged: Boolean): Boolean = true

    fun skipToGroupEnd() {}

    fun changed(value: Any?): Boolean = true
}
