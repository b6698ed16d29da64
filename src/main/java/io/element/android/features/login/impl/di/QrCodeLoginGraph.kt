package io.element.android.features.login.impl.di

import io.element.android.libraries.architecture.NodeFactoriesBindings

/** The graph of the login screens, created on top of the application graph. */
interface QrCodeLoginGraph : NodeFactoriesBindings
