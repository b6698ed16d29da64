/*
 * Creates a fixed list during class initialization by feeding the floats 0.0, 0.25, 0.5, 0.75 and
 * 1.0 through a SunsetPageKt lambda constructed with 26.
 */
package io.element.android.libraries.designsystem.components.avatar;

import io.element.android.libraries.designsystem.atomic.pages.SunsetPageKt$$ExternalSyntheticLambda0;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.sequences.TransformingSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public abstract class AvatarRowPreviewDefaultGroupAvatarRowPreviewDayKt {
    public static final List AvatarRowPreviewDefaultGroupAvatarRowPreviewDay;

    static {
        Sequence sequence = SequencesKt.asSequence(ArraysKt.asSequence(new Float[]{Float.valueOf(0.0f), Float.valueOf(0.25f), Float.valueOf(0.5f), Float.valueOf(0.75f), Float.valueOf(1.0f)}).iterator());
        SunsetPageKt$$ExternalSyntheticLambda0 lambda = new SunsetPageKt$$ExternalSyntheticLambda0(26);
        // The mapping is deferred until toList walks the sequence, so all five results are
        // computed here, in array order, before the field is published.
        AvatarRowPreviewDefaultGroupAvatarRowPreviewDay = SequencesKt.toList(new TransformingSequence(sequence, lambda));
    }
}
