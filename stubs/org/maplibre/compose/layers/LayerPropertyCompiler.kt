// Stand-in for maplibre-compose's layer-property compiler (served only as an AAR), as a type.
package org.maplibre.compose.layers

interface LayerPropertyCompiler
