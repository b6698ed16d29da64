// Stand-in for the class the app's compiled composables name androidx.camera.core.Logger (an R8-merged name:
// CameraX is not in the build); the snackbar lambda's member is beside its caller (androidx/compose/material/SnackbarLambdaCallees.kt).
package androidx.camera.core

object Logger
