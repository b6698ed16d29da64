/*
 * Fills one public static list when the class initializes, mapping the floats 0.0, 0.25, 0.5, 0.75
 * and 1.0 through a SunsetPageKt lambda constructed with 24.
 */
package io.element.android.libraries.designsystem.components.avatar;

import io.element.android.libraries.designsystem.atomic.pages.SunsetPageKt$$ExternalSyntheticLambda0;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.sequences.TransformingSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public abstract class AvatarRowLastOnTopRtlPreviewDefaultGroupAvatarRowLastOnTopRtlPreviewDayKt {
    public static final List AvatarRowLastOnTopRtlPreviewDefaultGroupAvatarRowLastOnTopRtlPreviewDay;

    static {
        // Wrapping the array's iterator with asSequence gives a sequence that can be iterated only
        // once; toList below is its single consumer, and a second pass would throw
        // IllegalStateException.
        Sequence sequence = SequencesKt.asSequence(ArraysKt.asSequence(new Float[]{Float.valueOf(0.0f), Float.valueOf(0.25f), Float.valueOf(0.5f), Float.valueOf(0.75f), Float.valueOf(1.0f)}).iterator());
        SunsetPageKt$$ExternalSyntheticLambda0 lambda = new SunsetPageKt$$ExternalSyntheticLambda0(24);
        AvatarRowLastOnTopRtlPreviewDefaultGroupAvatarRowLastOnTopRtlPreviewDay = SequencesKt.toList(new TransformingSequence(sequence, lambda));
    }
}
