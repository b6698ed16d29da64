// Stand-in for the class the app's compiled composables name coil3.decode.DecodeUtils (an R8-merged name:
// coil's own class of that name has none of these members); its members are in the files of their callers'
// packages.
package coil3.decode

object DecodeUtils
