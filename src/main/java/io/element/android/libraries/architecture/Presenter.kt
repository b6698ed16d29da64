package io.element.android.libraries.architecture

/** Produces the state of one screen. */
interface Presenter<State>
