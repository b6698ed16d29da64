package io.element.android.features.linknewdevice.impl.screens.number

/** What the screen to enter the number shown on the other device shows. */
class EnterNumberState
