// Stand-in for androidx.activity.compose's ManagedActivityResultLauncher (served only as an AAR): starts an
// activity for a result with its input; the launcher that a composable registers decides how.
package androidx.activity.compose

abstract class ManagedActivityResultLauncher<I, O> {
    abstract fun launch(input: I)
}
