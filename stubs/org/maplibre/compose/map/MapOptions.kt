// Stand-in for maplibre-compose's map options (served only as an AAR): there is no map view to set up, so
// it holds nothing.
package org.maplibre.compose.map

class MapOptions
