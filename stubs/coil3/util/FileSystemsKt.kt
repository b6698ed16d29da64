// Stand-in for the class the app's compiled code names coil3.util.FileSystemsKt (an R8-merged name:
// Coil is not in the build); it holds nothing now.
package coil3.util

object FileSystemsKt {
}
