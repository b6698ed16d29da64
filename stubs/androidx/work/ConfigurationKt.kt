// Stand-in for the class the root view's restart lambda named androidx.work.ConfigurationKt (an R8-merged
// name: WorkManager is not in the build); it holds nothing now: the link-new-device root screen is LinkNewDeviceRootView.
package androidx.work

object ConfigurationKt
