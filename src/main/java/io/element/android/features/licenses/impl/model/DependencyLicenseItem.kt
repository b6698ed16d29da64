package io.element.android.features.licenses.impl.model

/** An open-source dependency and its licence. */
class DependencyLicenseItem
