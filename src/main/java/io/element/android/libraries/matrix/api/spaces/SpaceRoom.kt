package io.element.android.libraries.matrix.api.spaces

/** A space, as a room that holds rooms. */
class SpaceRoom
