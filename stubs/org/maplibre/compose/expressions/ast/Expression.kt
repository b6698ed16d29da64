// Stand-in for maplibre-compose's expression tree (served only as an AAR), as a type.
package org.maplibre.compose.expressions.ast

interface Expression
