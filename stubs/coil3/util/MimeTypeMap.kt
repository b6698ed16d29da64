// Stand-in for the class the app names coil3.util.MimeTypeMap (an R8-merged name: Coil's own class of that
// name has none of the members put on it, and Coil is not in the build).
package coil3.util

object MimeTypeMap
