// Stand-in for the class the app's compiled composables name androidx.camera.core.Logger (an R8-merged name:
// CameraX's own logger has none of these members); its members are in the files of their callers' packages.
package androidx.camera.core

object Logger
