/*
 * Holds every argument of one MaplibreMap call and replays that call when it is invoked with a
 * composer. It is a (composer, changed) function, so Compose can use it to re-run the composable
 * with the same inputs. Both branches of the `$r8$classId` switch make the same call with the same
 * stored values.
 */
package org.maplibre.compose.map;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.Stack;
import androidx.compose.ui.Modifier;
import co.touchlab.kermit.Logger;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedRange;
import org.maplibre.compose.camera.CameraState;
import org.maplibre.compose.style.BaseStyle;
import org.maplibre.compose.style.StyleState;

public final class MaplibreMapKt$$ExternalSyntheticLambda5 implements Function2 {
    public final int $r8$classId;
    public final Modifier f$0;
    public final BaseStyle.Uri f$1;
    public final CameraState f$2;
    public final ClosedRange f$3;
    public final ClosedRange f$4;
    public final StyleState f$6;
    public final Function2 f$7;
    public final Function2 f$8;
    public final Function1 f$9;
    public final MapOptions f$10;
    public final Logger f$11;
    public final Function1 f$12;
    public final Function0 f$13;
    public final Function2 f$14;
    public final int f$15;

    /**
     * The fields receive the constructor parameters in declaration order. changed holds the
     * caller's change flags, and classId only selects a switch branch.
     */
    public MaplibreMapKt$$ExternalSyntheticLambda5(Modifier modifier, BaseStyle.Uri uri, CameraState cameraState,
            ClosedRange zoomRange, ClosedRange pitchRange, StyleState styleState, Function2 onMapClick,
            Function2 onMapLongClick, Function1 onFrame, MapOptions options, Logger logger, Function1 onMapLoadFailed,
            Function0 onMapLoadFinished, Function2 content, int changed, int classId) {
        this.$r8$classId = classId;
        this.f$0 = modifier;
        this.f$1 = uri;
        this.f$2 = cameraState;
        this.f$3 = zoomRange;
        this.f$4 = pitchRange;
        this.f$6 = styleState;
        this.f$7 = onMapClick;
        this.f$8 = onMapLongClick;
        this.f$9 = onFrame;
        this.f$10 = options;
        this.f$11 = logger;
        this.f$12 = onMapLoadFailed;
        this.f$13 = onMapLoadFinished;
        this.f$14 = content;
        this.f$15 = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        GapComposer gapComposer = (GapComposer) composer;
        switch (this.$r8$classId) {
            case 0:
                // Or-ing 1 sets the lowest bit of the change flags, which Compose reads as a
                // forced recomposition. Stack.updateChangedFlags then adjusts the remaining bits
                // before the call.
                MaplibreMapKt.MaplibreMap(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$6, this.f$7, this.f$8,
                        this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, this.f$14, gapComposer,
                        Stack.updateChangedFlags(this.f$15 | 1));
                break;
            default:
                MaplibreMapKt.MaplibreMap(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$6, this.f$7, this.f$8,
                        this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, this.f$14, gapComposer,
                        Stack.updateChangedFlags(this.f$15 | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
