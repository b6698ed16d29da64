/*
 * Computes one fixed list when the class initializes, by passing each of the five floats 0.0,
 * 0.25, 0.5, 0.75 and 1.0 in order through a SunsetPageKt lambda constructed with the argument 22.
 */
package io.element.android.libraries.designsystem.components.avatar;

import io.element.android.libraries.designsystem.atomic.pages.SunsetPageKt$$ExternalSyntheticLambda0;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.sequences.TransformingSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public abstract class AvatarRowLastOnTopPreviewDefaultGroupAvatarRowLastOnTopPreviewDayKt {
    /**
     * Holds five elements in input order: index 0 is the lambda's result for 0.0f, index 2 its
     * result for 0.5f and index 4 its result for 1.0f.
     */
    public static final List AvatarRowLastOnTopPreviewDefaultGroupAvatarRowLastOnTopPreviewDay;

    static {
        Sequence sequence = SequencesKt.asSequence(ArraysKt.asSequence(new Float[]{Float.valueOf(0.0f), Float.valueOf(0.25f), Float.valueOf(0.5f), Float.valueOf(0.75f), Float.valueOf(1.0f)}).iterator());
        SunsetPageKt$$ExternalSyntheticLambda0 lambda = new SunsetPageKt$$ExternalSyntheticLambda0(22);
        AvatarRowLastOnTopPreviewDefaultGroupAvatarRowLastOnTopPreviewDay = SequencesKt.toList(new TransformingSequence(sequence, lambda));
    }
}
