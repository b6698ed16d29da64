/*
 * A single Function2 with eight behaviors, chosen by the `$r8$classId` given at construction. Id
 * 0, and any id it does not know, ignores both arguments and returns ClickResult.Pass, which suits
 * a click handler that lets the event go on. Ids 1 to 7 take a LayerNode that wraps a SymbolLayer
 * and a CompiledExpression. They convert the expression to the native form, set one symbol layout
 * property on the layer's impl and return Unit.
 */
package org.maplibre.compose.map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.maplibre.compose.expressions.ast.CompiledExpressionKt;
import org.maplibre.android.style.layers.LayoutPropertyValue;
import org.maplibre.compose.expressions.ast.CompiledExpression;
import org.maplibre.compose.layers.SymbolLayer;
import org.maplibre.compose.style.LayerNode;
import org.maplibre.compose.util.ClickResult;

public final class MaplibreMapKt$$ExternalSyntheticLambda0 implements Function2 {
    /**
     * Chooses the branch in invoke. It is final, so an instance keeps one behavior for its whole
     * life.
     */
    public final int $r8$classId;

    public MaplibreMapKt$$ExternalSyntheticLambda0(int classId) {
        this.$r8$classId = classId;
    }

    /**
     * The arguments are untyped. For ids 1 to 7 the casts throw ClassCastException if first is not
     * a LayerNode whose layer is a SymbolLayer, or if second is not a CompiledExpression.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.$r8$classId) {
            // Ignores both arguments, so it works for any click position and offset.
            case 0:
                return ClickResult.Pass;
            // The keys are style-spec layout property names. Ids 1 to 7 differ only in the key
            // they set, and each call replaces that property's current value on the layer.
            case 1:
                ((SymbolLayer) ((LayerNode) first).layer).impl.setProperties(new LayoutPropertyValue<>("symbol-avoid-edges", CompiledExpressionKt.toMLNExpression((CompiledExpression) second)));
                return Unit.INSTANCE;
            case 2:
                ((SymbolLayer) ((LayerNode) first).layer).impl.setProperties(new LayoutPropertyValue<>("symbol-sort-key", CompiledExpressionKt.toMLNExpression((CompiledExpression) second)));
                return Unit.INSTANCE;
            case 3:
                ((SymbolLayer) ((LayerNode) first).layer).impl.setProperties(new LayoutPropertyValue<>("symbol-z-order", CompiledExpressionKt.toMLNExpression((CompiledExpression) second)));
                return Unit.INSTANCE;
            case 4:
                ((SymbolLayer) ((LayerNode) first).layer).impl.setProperties(new LayoutPropertyValue<>("icon-size", CompiledExpressionKt.toMLNExpression((CompiledExpression) second)));
                return Unit.INSTANCE;
            case 5:
                ((SymbolLayer) ((LayerNode) first).layer).impl.setProperties(new LayoutPropertyValue<>("icon-text-fit", CompiledExpressionKt.toMLNExpression((CompiledExpression) second)));
                return Unit.INSTANCE;
            case 6:
                ((SymbolLayer) ((LayerNode) first).layer).impl.setProperties(new LayoutPropertyValue<>("icon-text-fit-padding", CompiledExpressionKt.toMLNExpression((CompiledExpression) second)));
                return Unit.INSTANCE;
            case 7:
                ((SymbolLayer) ((LayerNode) first).layer).impl.setProperties(new LayoutPropertyValue<>("icon-image", CompiledExpressionKt.toMLNExpression((CompiledExpression) second)));
                return Unit.INSTANCE;
            default:
                return ClickResult.Pass;
        }
    }
}
