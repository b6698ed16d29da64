/*
 * Holds two booleans and a Modifier so that one Function2 can re-run either SendButtonIcon or
 * SelectedIndicatorAtom with whatever composer invoke receives. $r8$classId is fixed at
 * construction and picks the branch. The constructor's changed flags are not stored, so each
 * branch passes its own fixed flag value instead.
 */
package io.element.android.libraries.textcomposer.components;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.Stack;
import androidx.compose.ui.Modifier;

import io.element.android.libraries.designsystem.atomic.atoms.BetaLabelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class SendButtonIconLambda implements Function2 {
    public final /* synthetic */ boolean f$0;
    public final /* synthetic */ boolean f$1;
    public final /* synthetic */ Modifier f$2;
    // 0 restarts the send button icon, any other value the selected indicator atom
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ SendButtonIconLambda(boolean firstFlag, boolean secondFlag, Modifier modifier, int changedFlags, int classId) {
        this.$r8$classId = classId;
        this.f$0 = firstFlag;
        this.f$1 = secondFlag;
        this.f$2 = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        int classId = this.$r8$classId;
        // Both arguments are cast first. A composer that is not a GapComposer throws here, and a
        // changed value that is not a non-null Integer throws on the next line. The Integer's
        // value is otherwise ignored.
        GapComposer gapComposer = (GapComposer) composerObject;
        ((Integer) changedObject).getClass();
        switch (classId) {
            case 0: {
                // 49 here and 439 in the other branch are passed on every invoke, whatever flags
                // the constructor received. Stack.updateChangedFlags processes them before the
                // call.
                int updateChangedFlags = Stack.updateChangedFlags(49);
                // The captured values go back in capture order f$0, f$1, f$2, so swapping the two
                // booleans at construction swaps the parameters they reach.
                SendButtonIconKt.SendButtonIcon(this.f$0, this.f$1, this.f$2, gapComposer, updateChangedFlags);
                break;
            }
            default: {
                int updateChangedFlags = Stack.updateChangedFlags(439);
                BetaLabelKt.SelectedIndicatorAtom(this.f$0, this.f$1, this.f$2, gapComposer, updateChangedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
