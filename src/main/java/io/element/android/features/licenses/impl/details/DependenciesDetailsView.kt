package io.element.android.features.licenses.impl.details

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import io.element.android.features.licenses.impl.model.DependencyLicenseItem

/** The licence detail screen, in its compiled form. */
fun DependenciesDetailsView(licenseItem: DependencyLicenseItem, onBackClick: () -> Unit, modifier: Modifier, composer: GapComposer, changed: Int) =
    Box(modifier)
