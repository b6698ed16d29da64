/*
 * Replays one VoiceMessagePreview call. The constructor stores three booleans, an ImmutableList, a
 * long, three callbacks, a Modifier and a float, and invoke hands them back with the supplied
 * composer. The changedFlags constructor argument is not kept, so every replay passes the same
 * flag value whatever the first call had.
 */
package io.element.android.libraries.textcomposer.components;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.Stack;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

/**
 * Restart callback for VoiceMessagePreview; the ten captured values are passed back in
 * constructor order, so reordering fields or parameters changes which argument each lands in.
 */
public final /* synthetic */ class VoiceMessagePreviewLambda implements Function2 {
    public final /* synthetic */ boolean f$0;
    public final /* synthetic */ boolean f$1;
    public final /* synthetic */ boolean f$2;
    public final /* synthetic */ ImmutableList f$3;
    public final /* synthetic */ long f$4;
    public final /* synthetic */ Function0 f$5;
    public final /* synthetic */ Function0 f$6;
    public final /* synthetic */ Function1 f$7;
    public final /* synthetic */ Modifier f$8;
    public final /* synthetic */ float f$9;

    public /* synthetic */ VoiceMessagePreviewLambda(boolean firstFlag, boolean secondFlag, boolean thirdFlag, ImmutableList list, long longValue, Function0 firstCallback, Function0 secondCallback, Function1 valueCallback, Modifier modifier, float floatValue, int changedFlags) {
        this.f$0 = firstFlag;
        this.f$1 = secondFlag;
        this.f$2 = thirdFlag;
        this.f$3 = list;
        this.f$4 = longValue;
        this.f$5 = firstCallback;
        this.f$6 = secondCallback;
        this.f$7 = valueCallback;
        this.f$8 = modifier;
        this.f$9 = floatValue;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // The composer must be a GapComposer, and the next line requires the changed value to be a
        // non-null Integer; either mismatch throws before anything renders. The Integer's value
        // itself is not used.
        GapComposer gapComposer = (GapComposer) composerObject;
        ((Integer) changedObject).getClass();
        // A fixed 1 is processed and passed instead of any flags captured at construction.
        int updateChangedFlags = Stack.updateChangedFlags(1);
        // f$4 and f$9 are primitives, a long and a float, and are passed as such. The three
        // callbacks keep their order f$5, f$6, f$7, so the two Function0 values must not be
        // swapped at construction.
        VoiceMessagePreviewKt.VoiceMessagePreview(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, gapComposer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
