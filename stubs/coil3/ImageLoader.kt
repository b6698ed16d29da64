// Stand-in for coil3.ImageLoader as the app's code uses the name (a value holder of the app's wiring); only what its lines use.
package coil3

class ImageLoader {
    class Builder(vararg val deps: Any?)
}
