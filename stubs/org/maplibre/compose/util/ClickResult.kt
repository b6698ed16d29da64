// Stand-in for maplibre-compose's ClickResult (see org/maplibre/compose/Compose.kt): whether a click goes on
// to the next handler.
package org.maplibre.compose.util

enum class ClickResult { Pass, Consume }
