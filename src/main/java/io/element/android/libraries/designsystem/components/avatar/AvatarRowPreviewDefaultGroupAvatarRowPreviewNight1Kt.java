/*
 * Initializes one public static list when the class loads, mapping five floats spaced 0.25 apart
 * from 0.0 to 1.0 through a SunsetPageKt lambda built with 27.
 */
package io.element.android.libraries.designsystem.components.avatar;

import io.element.android.libraries.designsystem.atomic.pages.SunsetPageKt$$ExternalSyntheticLambda0;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.sequences.TransformingSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public abstract class AvatarRowPreviewDefaultGroupAvatarRowPreviewNight1Kt {
    public static final List AvatarRowPreviewDefaultGroupAvatarRowPreviewNight1;

    static {
        // The float array passes through an iterator-backed sequence that allows one traversal
        // only; the single toList call below uses it up.
        Sequence sequence = SequencesKt.asSequence(ArraysKt.asSequence(new Float[]{Float.valueOf(0.0f), Float.valueOf(0.25f), Float.valueOf(0.5f), Float.valueOf(0.75f), Float.valueOf(1.0f)}).iterator());
        SunsetPageKt$$ExternalSyntheticLambda0 lambda = new SunsetPageKt$$ExternalSyntheticLambda0(27);
        AvatarRowPreviewDefaultGroupAvatarRowPreviewNight1 = SequencesKt.toList(new TransformingSequence(sequence, lambda));
    }
}
