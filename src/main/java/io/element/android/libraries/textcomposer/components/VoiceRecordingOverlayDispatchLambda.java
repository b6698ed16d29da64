/*
 * One Function2 that re-runs either VoiceRecordingOverlay_gKLzdoI or
 * VoiceRecordingOverlayContent_Kp3ePZc with values captured at construction. Each constructor
 * fixes $r8$classId, so the constructor used decides the branch invoke takes: the TextEditorState
 * constructor sets 0, and the String constructor sets 1. Fields f$5 and f$9 are typed Object
 * because the two branches store different kinds of value there. invoke casts them back according
 * to the branch, so a value of the wrong kind in either field throws ClassCastException.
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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class VoiceRecordingOverlayDispatchLambda implements Function2 {
    public final /* synthetic */ VoicePopupState f$0;
    public final /* synthetic */ DragTarget f$1;
    public final /* synthetic */ VoiceMessageState f$2;
    public final /* synthetic */ Function0 f$3;
    public final /* synthetic */ Function0 f$4;
    // TextEditorState for the overlay, the text change callback for the content
    public final /* synthetic */ Object f$5;
    public final /* synthetic */ Function0 f$6;
    public final /* synthetic */ VoiceTranscriptionState f$7;
    public final /* synthetic */ Function0 f$8;
    // last callback for the overlay, the current text for the content
    public final /* synthetic */ Object f$9;
    public final /* synthetic */ float f$10;
    public final /* synthetic */ int f$12;
    // 0 restarts VoiceRecordingOverlay, any other value VoiceRecordingOverlayContent
    public final /* synthetic */ int $r8$classId;

    /**
     * Used for the content branch. changedFlags is not stored. f$12 holds intValue instead, and
     * the default branch passes it as an ordinary argument rather than as flags. The parameter
     * order here differs from the field numbering, so each assignment must keep its field.
     */
    public /* synthetic */ VoiceRecordingOverlayDispatchLambda(VoicePopupState voicePopupState, DragTarget dragTarget, VoiceMessageState voiceMessageState, String text, VoiceTranscriptionState voiceTranscriptionState, Function1 textCallback, int intValue, Function0 firstCallback, Function0 secondCallback, Function0 thirdCallback, Function0 fourthCallback, float floatValue, int changedFlags) {
        this.$r8$classId = 1;
        this.f$0 = voicePopupState;
        this.f$1 = dragTarget;
        this.f$2 = voiceMessageState;
        this.f$9 = text;
        this.f$7 = voiceTranscriptionState;
        this.f$5 = textCallback;
        this.f$12 = intValue;
        this.f$3 = firstCallback;
        this.f$4 = secondCallback;
        this.f$6 = thirdCallback;
        this.f$8 = fourthCallback;
        this.f$10 = floatValue;
    }

    /**
     * Used for the overlay branch. The fields follow parameter order, and changedFlags is kept in
     * f$12 so that branch 0 can pass it back.
     */
    public /* synthetic */ VoiceRecordingOverlayDispatchLambda(VoicePopupState voicePopupState, DragTarget dragTarget, VoiceMessageState voiceMessageState, Function0 firstCallback, Function0 secondCallback, TextEditorState textEditorState, Function0 thirdCallback, VoiceTranscriptionState voiceTranscriptionState, Function0 fourthCallback, Function0 fifthCallback, float floatValue, int changedFlags) {
        this.$r8$classId = 0;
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
        this.f$12 = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.$r8$classId) {
            case 0: {
                TextEditorState textEditorState = (TextEditorState) this.f$5;
                Function0 lastCallback = (Function0) this.f$9;
                GapComposer gapComposer = (GapComposer) composerObject;
                ((Integer) changedObject).getClass();
                // ORs 1 into the stored flags before processing them; for example, stored 0
                // becomes 1 and stored 6 becomes 7.
                int updateChangedFlags = Stack.updateChangedFlags(this.f$12 | 1);
                // Modifier.Companion is passed in the Modifier position because this class stores
                // no modifier.
                LazyKt__LazyJVMKt.VoiceRecordingOverlay_gKLzdoI(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, textEditorState, this.f$6, this.f$7, this.f$8, lastCallback, this.f$10, Modifier.Companion, gapComposer, updateChangedFlags);
                break;
            }
            default: {
                String text = (String) this.f$9;
                Function1 textCallback = (Function1) this.f$5;
                GapComposer gapComposer = (GapComposer) composerObject;
                ((Integer) changedObject).getClass();
                // This branch has no stored flags, because f$12 holds the int argument, so a fixed
                // 1 is used.
                int updateChangedFlags = Stack.updateChangedFlags(1);
                // The argument order differs from the field numbers: the text from f$9 goes
                // fourth, f$12 seventh, and f$10 last before the composer.
                LazyKt__LazyJVMKt.VoiceRecordingOverlayContent_Kp3ePZc(this.f$0, this.f$1, this.f$2, text, this.f$7, textCallback, this.f$12, this.f$3, this.f$4, this.f$6, this.f$8, this.f$10, gapComposer, updateChangedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
