// Stand-in for maplibre-compose's compiled expressions (see org/maplibre/compose/Compose.kt): an expression
// in its JSON form, handed to the SDK as such.
package org.maplibre.compose.expressions.ast

import org.maplibre.android.style.expressions.Expression

class CompiledExpression(val json: String)

fun CompiledExpression.toMLNExpression(): Expression = Expression.raw(json)
