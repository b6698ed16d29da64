package io.element.android.features.linknewdevice.impl.screens.error


/** Which failure the link-new-device error screen tells of. */
class ErrorScreenType
