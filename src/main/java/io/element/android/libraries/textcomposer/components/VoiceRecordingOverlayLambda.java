/*
 * Holds the arguments of one VoiceRecordingOverlay_gKLzdoI call, including a Modifier and the
 * caller's changed flags, and replays them with a new composer each time invoke runs. Unlike the
 * dispatch class, it needs no branch: every field goes back in the position it was captured from.
 */
package io.element.android.libraries.textcomposer.components;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.Stack;
import androidx.compose.ui.Modifier;

import io.element.android.libraries.textcomposer.DragTarget;
import io.element.android.libraries.textcomposer.VoicePopupState;
import io.element.android.libraries.textcomposer.model.TextEditorState;
import io.element.android.libraries.textcomposer.model.VoiceMessageState;
import io.element.android.libraries.textcomposer.model.VoiceTranscriptionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class VoiceRecordingOverlayLambda implements Function2 {
    public final /* synthetic */ VoicePopupState f$0;
    public final /* synthetic */ DragTarget f$1;
    public final /* synthetic */ VoiceMessageState f$2;
    public final /* synthetic */ Function0 f$3;
    public final /* synthetic */ Function0 f$4;
    public final /* synthetic */ TextEditorState f$5;
    public final /* synthetic */ Function0 f$6;
    public final /* synthetic */ VoiceTranscriptionState f$7;
    public final /* synthetic */ Function0 f$8;
    public final /* synthetic */ Function0 f$9;
    public final /* synthetic */ float f$10;
    public final /* synthetic */ Modifier f$11;
    public final /* synthetic */ int f$12;

    public /* synthetic */ VoiceRecordingOverlayLambda(VoicePopupState voicePopupState, DragTarget dragTarget, VoiceMessageState voiceMessageState, Function0 firstCallback, Function0 secondCallback, TextEditorState textEditorState, Function0 thirdCallback, VoiceTranscriptionState voiceTranscriptionState, Function0 fourthCallback, Function0 fifthCallback, float floatValue, Modifier modifier, int changedFlags) {
        this.f$0 = voicePopupState;
        this.f$1 = dragTarget;
        this.f$2 = voiceMessageState;
        this.f$3 = firstCallback;
        this.f$4 = secondCallback;
        this.f$5 = textEditorState;
        this.f$6 = thirdCallback;
        this.f$7 = voiceTranscriptionState;
        this.f$8 = fourthCallback;
        this.f$9 = fifthCallback;
        this.f$10 = floatValue;
        this.f$11 = modifier;
        this.f$12 = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // The composer must be a GapComposer, and the next line requires the changed value to be a
        // non-null Integer; its value is ignored.
        GapComposer gapComposer = (GapComposer) composerObject;
        ((Integer) changedObject).getClass();
        // ORs 1 into the saved flags f$12 before processing them, so saved 4 becomes 5. Reordering
        // the fields or constructor parameters changes which parameter receives each value,
        // including the four Function0 callbacks, which share a type and so would not be caught by
        // a cast.
        LazyKt__LazyJVMKt.VoiceRecordingOverlay_gKLzdoI(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, gapComposer, Stack.updateChangedFlags(this.f$12 | 1));
        return Unit.INSTANCE;
    }
}
