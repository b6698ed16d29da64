/*
 * Fills one public static list at class initialization by running the five floats 0.0, 0.25, 0.5,
 * 0.75 and 1.0 through a SunsetPageKt lambda constructed with 29.
 */
package io.element.android.libraries.designsystem.components.avatar;

import io.element.android.libraries.designsystem.atomic.pages.SunsetPageKt$$ExternalSyntheticLambda0;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.sequences.TransformingSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public abstract class AvatarRowRtlPreviewDefaultGroupAvatarRowRtlPreviewNight1Kt {
    public static final List AvatarRowRtlPreviewDefaultGroupAvatarRowRtlPreviewNight1;

    static {
        Sequence sequence = SequencesKt.asSequence(ArraysKt.asSequence(new Float[]{Float.valueOf(0.0f), Float.valueOf(0.25f), Float.valueOf(0.5f), Float.valueOf(0.75f), Float.valueOf(1.0f)}).iterator());
        SunsetPageKt$$ExternalSyntheticLambda0 lambda = new SunsetPageKt$$ExternalSyntheticLambda0(29);
        // toList forces the lazy TransformingSequence, calling the lambda once per float and
        // collecting the five results in their input order.
        AvatarRowRtlPreviewDefaultGroupAvatarRowRtlPreviewNight1 = SequencesKt.toList(new TransformingSequence(sequence, lambda));
    }
}
