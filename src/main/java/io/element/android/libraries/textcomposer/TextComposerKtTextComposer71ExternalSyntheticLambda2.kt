package io.element.android.libraries.textcomposer

import android.view.ViewTreeObserver

/** The text composer's layout listener, removed when the composer leaves; [onLayout] runs on each layout. */
class TextComposerKtTextComposer71ExternalSyntheticLambda2(private val onLayout: () -> Unit) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() = onLayout()
}
