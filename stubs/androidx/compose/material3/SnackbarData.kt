// Stand-in for Compose material3's snackbar model (see androidx/compose/runtime/Composition.kt): what a
// snackbar shows, and how the one shown ends.
package androidx.compose.material3

interface SnackbarVisuals {
    val message: String
}

interface SnackbarData {
    val visuals: SnackbarVisuals

    fun performAction()

    fun dismiss()
}

enum class SnackbarResult { Dismissed, ActionPerformed }
