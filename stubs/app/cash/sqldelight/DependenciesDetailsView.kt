// The licence detail screen under the R8-merged name the app's code gives it (app.cash.sqldelight holds no
// such member); it is the app's screen, in its compiled form.
package app.cash.sqldelight

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import io.element.android.features.licenses.impl.model.DependencyLicenseItem

fun DependenciesDetailsView(licenseItem: DependencyLicenseItem, onBackClick: () -> Unit, modifier: Modifier, composer: GapComposer, changed: Int) =
    Box(modifier)
