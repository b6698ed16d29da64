// Stand-in for the name androidx.camera.camera2.impl.UseCaseSurfaceManager$$ExternalSyntheticLambda0, an
// R8-merged lambda class (CameraX is served only as AARs): the body called (id 11) is a lazy list's content
// type at an index, one type for every item.
package androidx.camera.camera2.impl

class `UseCaseSurfaceManager$$ExternalSyntheticLambda0`(private val classId: Int, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
