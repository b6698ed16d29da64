// Stand-in for coil's Target (coil3 is not a dependency): told when a request starts, with its placeholder.
package coil3.target

import coil3.Image

interface Target {
    fun onStart(placeholder: Image?) {}
}
