/*
 * Stores a blur hash, a content description and a ContentScale at construction, and each time it
 * is invoked with a composer and an Integer it draws the blur-hash image again from those same
 * final values; the first argument must be a GapComposer and the second an Integer, or the casts
 * throw ClassCastException.
 */
package io.element.android.libraries.designsystem.components.blurhash;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.Stack;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable callback that passes the captured hash, description and scale to
 * BlurHashImageKt.BlurHashImage on each invocation.
 */
public final class BlurHashImageKt$$ExternalSyntheticLambda0 implements Function2 {
    // Selects which of the merged lambda bodies runs
    public final int classId;
    public final String blurHash;
    public final String contentDescription;
    public final ContentScale contentScale;

    public BlurHashImageKt$$ExternalSyntheticLambda0(String blurHash, String contentDescription, ContentScale contentScale, int flags, int classId) {
        this.classId = classId;
        this.blurHash = blurHash;
        this.contentDescription = contentDescription;
        this.contentScale = contentScale;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        switch (this.classId) {
            case 0:
                GapComposer gapComposer = (GapComposer) composer;
                ((Integer) changed).getClass();
                // Fixed flags are computed through Stack.updateChangedFlags instead of using the
                // value passed in.
                int updateChangedFlags = Stack.updateChangedFlags(385);
                BlurHashImageKt.BlurHashImage(this.blurHash, this.contentDescription, this.contentScale, gapComposer, updateChangedFlags);
                break;
            default:
                GapComposer gapComposer2 = (GapComposer) composer;
                ((Integer) changed).getClass();
                int updateChangedFlags2 = Stack.updateChangedFlags(385);
                BlurHashImageKt.BlurHashImage(this.blurHash, this.contentDescription, this.contentScale, gapComposer2, updateChangedFlags2);
                break;
        }
        // Function2 must return an Object, so Unit.INSTANCE stands for no result.
        return Unit.INSTANCE;
    }
}
