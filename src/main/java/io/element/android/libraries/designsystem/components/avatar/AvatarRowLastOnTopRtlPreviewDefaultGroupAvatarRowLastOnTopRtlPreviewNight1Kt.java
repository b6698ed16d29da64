/*
 * Produces a public static list once, at class initialization, where each element is the result of
 * a SunsetPageKt lambda built with 25 applied to one of five floats from 0.0 to 1.0.
 */
package io.element.android.libraries.designsystem.components.avatar;

import io.element.android.libraries.designsystem.atomic.pages.SunsetPageKt$$ExternalSyntheticLambda0;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.sequences.TransformingSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public abstract class AvatarRowLastOnTopRtlPreviewDefaultGroupAvatarRowLastOnTopRtlPreviewNight1Kt {
    /**
     * Has exactly five entries because the source array has five floats; entry 1 comes from 0.25f
     * and entry 3 from 0.75f, and the list is never reassigned after the static block.
     */
    public static final List AvatarRowLastOnTopRtlPreviewDefaultGroupAvatarRowLastOnTopRtlPreviewNight1;

    static {
        Sequence sequence = SequencesKt.asSequence(ArraysKt.asSequence(new Float[]{Float.valueOf(0.0f), Float.valueOf(0.25f), Float.valueOf(0.5f), Float.valueOf(0.75f), Float.valueOf(1.0f)}).iterator());
        SunsetPageKt$$ExternalSyntheticLambda0 lambda = new SunsetPageKt$$ExternalSyntheticLambda0(25);
        AvatarRowLastOnTopRtlPreviewDefaultGroupAvatarRowLastOnTopRtlPreviewNight1 = SequencesKt.toList(new TransformingSequence(sequence, lambda));
    }
}
