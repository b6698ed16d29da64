// Stand-in for coil's Image (coil3 is not a dependency): an image, here a drawable resource.
package coil3

interface Image {
    val resId: Int
}
