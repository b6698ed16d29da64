/*
 * Replays one of two composable bodies, both of which take a nullable text and a composable
 * content lambda. Variant 0 emits a layout node itself. It remembers a semantics block built from
 * text, writes a top-start box measure policy, composition locals, key hash and modifier onto the
 * node, then runs content inside it. Variant 1 hands both values to
 * MediaDetailsBottomSheetKt.Section.
 */
package androidx.compose.material3.internal

import androidx.compose.foundation.`ImageKt$$ExternalSyntheticLambda0`
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Stack
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.ZIndexModifierKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.SemanticsModifierKt
import io.element.android.libraries.mediaviewer.impl.details.MediaDetailsBottomSheetKt

/**
 * Variant 0 lays out [content] in a box carrying [text] as semantics;
 * variant 1 shows [content] as a media details section titled [text].
 */
@Suppress("UNCHECKED_CAST")
class BasicTooltipLambda1 : Function2<Any?, Any?, Any?> {
    /**
     * Set only by the constructors. 0 selects the inline box body; any other value runs the
     * Section branch.
     */
    val variant: Int
    val text: String?
    val content: ComposableLambdaImpl

    /**
     * Builds variant 0.
     */
    constructor(text: String?, content: ComposableLambdaImpl) {
        variant = 0
        this.text = text
        this.content = content
    }

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as GapComposer
        // Unlike the composer, these flags are read here; they decide whether variant 0 runs or
        // skips.
        val changedFlags = changedArg as Int
        when (variant) {
            0 -> {
                // Passes bit 0 and whether the low two bits differ from 2. Flags of 6 give (0,
                // false), and flags of 3 give (1, true).
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 3) != 2)) {
                    val s = text
                    val changed = composer.changed(s)
                    var semanticsBlock = composer.rememberedValue()
                    // Builds a new semantics block only when text changed or nothing is remembered
                    // yet, so recompositions with the same text reuse the stored lambda.
                    if (changed || semanticsBlock == Composer.Empty) {
                        semanticsBlock = `ImageKt$$ExternalSyntheticLambda0`(s, 1)
                        composer.updateRememberedValue(semanticsBlock)
                    }
                    val function = semanticsBlock as Function1<Any?, Any?>
                    // The false argument leaves mergeDescendants off.
                    val modifier = SemanticsModifierKt.semantics(Modifier, false, function)
                    // A TopStart box whose propagateMinConstraints is false.
                    val policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val map = composer.currentCompositionLocalScope()
                    val materialized = ZIndexModifierKt.materializeModifier(composer, modifier)
                    val constructor = ComposeUiNode.Constructor
                    // Guards against emitting a node without an applier.
                    if (composer.applier == null) {
                        Stack.invalidApplier()
                    }
                    composer.startReusableNode()
                    // Creates the node when inserting new content; otherwise it reuses the node
                    // already at this position.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // These writes must happen between starting the node and running content, so
                    // that content composes as children of a fully configured node.
                    Updater.set_impl(composer, policy, ComposeUiNode.SetMeasurePolicy)
                    Updater.set_impl(composer, map, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater.init_impl(composer, hashCode, ComposeUiNode.SetCompositeKeyHash)
                    Updater.reconcile_impl(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater.set_impl(composer, materialized, ComposeUiNode.SetModifier)
                    // Content is invoked with flags 0.
                    content.invoke(composer, 0)
                    // Closes the node opened by startReusableNode.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // A fixed flags value is used here regardless of changedFlags.
                val updateChangedFlags = Stack.updateChangedFlags(49)
                MediaDetailsBottomSheetKt.Section(text, content, composer, updateChangedFlags)
                return Unit
            }
        }
    }

    /**
     * Builds variant 1. The extra int is not stored; it only distinguishes this constructor from
     * the variant 0 one.
     */
    constructor(text: String?, content: ComposableLambdaImpl, ignored: Int) {
        variant = 1
        this.text = text
        this.content = content
    }
}
