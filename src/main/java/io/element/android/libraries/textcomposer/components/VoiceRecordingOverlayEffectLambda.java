/*
 * A composable body that reads composition state and forwards to
 * VoiceRecordingOverlayContent_Kp3ePZc. Each invoke first asks the composer whether it may skip.
 * If not, it launches an effect keyed on the current View, builds or reuses a text callback and a
 * combined callback, and reads the current text and int from two MutableState holders. It then
 * passes these on together with the captured states and callbacks. Three remembered slots are read
 * in a fixed sequence on each run, so their order and guards must stay the same from one
 * composition to the next.
 */
package io.element.android.libraries.textcomposer.components;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Stack;
import androidx.compose.runtime.saveable.RememberSaveableKt$$ExternalSyntheticLambda2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import io.element.android.libraries.textcomposer.DragTarget;
import io.element.android.libraries.textcomposer.VoicePopupState;
import io.element.android.libraries.textcomposer.model.TextEditorState;
import io.element.android.libraries.textcomposer.model.VoiceMessageState;
import io.element.android.libraries.textcomposer.model.VoiceTranscriptionState;
import io.element.android.wysiwyg.compose.RichTextEditorKt$RealEditor$1$1$view$1$8$1;
import io.element.android.x.MainNode$View$$inlined$Children$5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final /* synthetic */ class VoiceRecordingOverlayEffectLambda implements Function2 {
    public final /* synthetic */ VoicePopupState f$0;
    public final /* synthetic */ DragTarget f$1;
    public final /* synthetic */ VoiceMessageState f$2;
    public final /* synthetic */ VoiceTranscriptionState f$3;
    public final /* synthetic */ MutableState f$4;
    public final /* synthetic */ Function0 f$5;
    public final /* synthetic */ Function0 f$6;
    public final /* synthetic */ CoroutineScope f$7;
    public final /* synthetic */ TextEditorState f$8;
    public final /* synthetic */ Function0 f$9;
    public final /* synthetic */ Function0 f$10;
    public final /* synthetic */ Function0 f$11;
    public final /* synthetic */ float f$12;
    public final /* synthetic */ MutableState f$14;

    public /* synthetic */ VoiceRecordingOverlayEffectLambda(VoicePopupState voicePopupState, DragTarget dragTarget, VoiceMessageState voiceMessageState, VoiceTranscriptionState voiceTranscriptionState, MutableState textState, Function0 firstCallback, Function0 secondCallback, CoroutineScope coroutineScope, TextEditorState textEditorState, Function0 thirdCallback, Function0 fourthCallback, Function0 fifthCallback, float floatValue, MutableState intState) {
        this.f$0 = voicePopupState;
        this.f$1 = dragTarget;
        this.f$2 = voiceMessageState;
        this.f$3 = voiceTranscriptionState;
        this.f$4 = textState;
        this.f$5 = firstCallback;
        this.f$6 = secondCallback;
        this.f$7 = coroutineScope;
        this.f$8 = textEditorState;
        this.f$9 = thirdCallback;
        this.f$10 = fourthCallback;
        this.f$11 = fifthCallback;
        this.f$12 = floatValue;
        this.f$14 = intState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        GapComposer gapComposer = (GapComposer) composerObject;
        int changedFlags = (Integer) changedObject;
        // The body runs only when shouldExecute, given bit 0 of the flags and whether the low two
        // bits differ from 2, allows it. Otherwise the else branch skips the whole group and keeps
        // the previous output.
        if (gapComposer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            // Reads LocalView from the composition. A different View instance invalidates the
            // remembered effect below.
            View view = gapComposer.consume(AndroidCompositionLocals_androidKt.LocalView);
            boolean viewChanged = gapComposer.changedInstance(view);
            Object viewEffect = gapComposer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // getEmpty() marks a slot that has not been filled yet. The effect object is built on
            // first composition or when the view changes, and is then stored for later runs.
            if (viewChanged || viewEffect == empty) {
                viewEffect = new RichTextEditorKt$RealEditor$1$1$view$1$8$1(view, null, 2);
                gapComposer.updateRememberedValue(viewEffect);
            }
            // Keyed on the view, so the launched effect restarts when the view changes.
            Stack.LaunchedEffect(gapComposer, view, (Function2) viewEffect);
            MutableState textState = this.f$4;
            // The text is read on every run, so the content always gets the holder's current text.
            String text = (String) textState.getValue();
            boolean textStateChanged = gapComposer.changed(textState);
            Object rememberedTextCallback = gapComposer.rememberedValue();
            // The text callback is rebuilt only when textState is a different holder, not when its
            // text changes, because the callback captures the holder itself.
            if (textStateChanged || rememberedTextCallback == empty) {
                rememberedTextCallback = new MainNode$View$$inlined$Children$5(textState, 6);
                gapComposer.updateRememberedValue(rememberedTextCallback);
            }
            Function1 textCallback = (Function1) rememberedTextCallback;
            // f$14 is read as a Number and converted, so it must hold a numeric value.
            int intValue = ((Number) this.f$14.getValue()).intValue();
            CoroutineScope coroutineScope = this.f$7;
            boolean scopeChanged = gapComposer.changedInstance(coroutineScope);
            TextEditorState textEditorState = this.f$8;
            // The non-short-circuit | makes every changed call run on each composition. Each call
            // uses its own slot, so skipping one would shift the slots read after it. textState is
            // checked again here in a separate slot from the earlier check.
            boolean inputsChanged = scopeChanged | gapComposer.changed(textEditorState) | gapComposer.changed(textState);
            Function0 thirdCallback = this.f$9;
            inputsChanged |= gapComposer.changed(thirdCallback);
            Function0 secondCallback = this.f$6;
            inputsChanged |= gapComposer.changed(secondCallback);
            Function0 fourthCallback = this.f$10;
            inputsChanged |= gapComposer.changed(fourthCallback);
            Object rememberedAction = gapComposer.rememberedValue();
            // The combined callback is rebuilt when the scope, the editor state, the text holder
            // or any of the three callbacks changes.
            if (inputsChanged || rememberedAction == empty) {
                RememberSaveableKt$$ExternalSyntheticLambda2 action = new RememberSaveableKt$$ExternalSyntheticLambda2(coroutineScope, textEditorState, thirdCallback, secondCallback, fourthCallback, textState, 6);
                gapComposer.updateRememberedValue(action);
                rememberedAction = action;
            }
            Function0 combinedCallback = (Function0) rememberedAction;
            // Passes 0 as flags. secondCallback is passed both directly and inside the combined
            // action, while f$9 and f$10 reach the content only through that action. No Modifier
            // is forwarded.
            LazyKt__LazyJVMKt.VoiceRecordingOverlayContent_Kp3ePZc(this.f$0, this.f$1, this.f$2, text, this.f$3, textCallback, intValue, this.f$5, secondCallback, combinedCallback, this.f$11, this.f$12, gapComposer, 0);
        } else {
            gapComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
