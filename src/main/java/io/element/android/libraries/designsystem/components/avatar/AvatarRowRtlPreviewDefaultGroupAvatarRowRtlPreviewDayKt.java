/*
 * Holds a list fixed at class initialization, made by applying a SunsetPageKt lambda constructed
 * with 28 to each of the floats 0.0, 0.25, 0.5, 0.75 and 1.0.
 */
package io.element.android.libraries.designsystem.components.avatar;

import io.element.android.libraries.designsystem.atomic.pages.SunsetPageKt$$ExternalSyntheticLambda0;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.sequences.TransformingSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public abstract class AvatarRowRtlPreviewDefaultGroupAvatarRowRtlPreviewDayKt {
    /**
     * Five elements, one per float, in array order: index 0 is derived from 0.0f and index 4 from
     * 1.0f; the field is assigned once in the static block.
     */
    public static final List AvatarRowRtlPreviewDefaultGroupAvatarRowRtlPreviewDay;

    static {
        Sequence sequence = SequencesKt.asSequence(ArraysKt.asSequence(new Float[]{Float.valueOf(0.0f), Float.valueOf(0.25f), Float.valueOf(0.5f), Float.valueOf(0.75f), Float.valueOf(1.0f)}).iterator());
        SunsetPageKt$$ExternalSyntheticLambda0 lambda = new SunsetPageKt$$ExternalSyntheticLambda0(28);
        AvatarRowRtlPreviewDefaultGroupAvatarRowRtlPreviewDay = SequencesKt.toList(new TransformingSequence(sequence, lambda));
    }
}
