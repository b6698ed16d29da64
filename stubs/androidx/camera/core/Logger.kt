// Stand-in for the class the app's compiled composables name androidx.camera.core.Logger (an R8-merged name:
// CameraX is not in the build); it holds nothing now.
package androidx.camera.core

object Logger
