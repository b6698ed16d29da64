package io.element.android.features.home.impl.spaces

/**
 * Events the home spaces screen sends to its presenter.
 */
sealed interface HomeSpacesEvents
