/*
 * Builds a public static list during class initialization: five floats stepping by 0.25 from 0.0
 * to 1.0 are mapped, in order, by a SunsetPageKt lambda constructed with 23.
 */
package io.element.android.libraries.designsystem.components.avatar;

import io.element.android.libraries.designsystem.atomic.pages.SunsetPageKt$$ExternalSyntheticLambda0;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.sequences.TransformingSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public abstract class AvatarRowLastOnTopPreviewDefaultGroupAvatarRowLastOnTopPreviewNight1Kt {
    public static final List AvatarRowLastOnTopPreviewDefaultGroupAvatarRowLastOnTopPreviewNight1;

    static {
        Sequence sequence = SequencesKt.asSequence(ArraysKt.asSequence(new Float[]{Float.valueOf(0.0f), Float.valueOf(0.25f), Float.valueOf(0.5f), Float.valueOf(0.75f), Float.valueOf(1.0f)}).iterator());
        SunsetPageKt$$ExternalSyntheticLambda0 lambda = new SunsetPageKt$$ExternalSyntheticLambda0(23);
        // TransformingSequence is lazy, so the lambda runs only here, as toList pulls each float
        // in turn and stores its result, giving a five-element list.
        AvatarRowLastOnTopPreviewDefaultGroupAvatarRowLastOnTopPreviewNight1 = SequencesKt.toList(new TransformingSequence(sequence, lambda));
    }
}
