// Stand-in for the name androidx.camera.camera2.pipe.core.Threads$$ExternalSyntheticLambda0, an R8-merged
// lambda class (CameraX is served only as AARs): the body called (id 14) is a semantics click action, which
// runs the click and reports it handled.
package androidx.camera.camera2.pipe.core

class `Threads$$ExternalSyntheticLambda0`(private val classId: Int, private val onClick: () -> Unit) : () -> Boolean {
    override fun invoke(): Boolean {
        onClick()
        return true
    }
}
