package io.element.android.features.home.impl.spaces

/**
 * Event handler of the home spaces presenter; no event needs handling.
 */
private fun handleEvent(event: HomeSpacesEvents) = Unit

/**
 * Lets the no-op handler be passed as a (HomeSpacesEvents) -> Unit value.
 */
private object HandleEventReference : (HomeSpacesEvents) -> Unit {
  override fun invoke(event: HomeSpacesEvents) = handleEvent(event)
}

/** The home spaces presenter's event sink. */
val homeSpacesEventSink: (HomeSpacesEvents) -> Unit = HandleEventReference
