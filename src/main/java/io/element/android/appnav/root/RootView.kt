package io.element.android.appnav.root

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.vireowork.vireo.R
import io.element.android.features.rageshake.api.crash.CrashDetectionContent
import io.element.android.features.rageshake.api.crash.CrashDetectionEvent.ResetAppHasCrashed

/** The app's root: [content], the current screen, and over it the crash prompt while the app has crashed. */
fun RootView(state: RootState, onOpenBugReport: () -> Unit, modifier: Modifier, content: () -> Unit) = Box(modifier) {
    content()
    if (state.crashDetectionState.appHasCrashed) {
        val reset = { state.crashDetectionState.eventSink(ResetAppHasCrashed) }
        CrashDetectionContent(stringResource(R.string.app_name), RootViewKtRootView111(state, onOpenBugReport, 0), reset, reset, currentComposer, 0)
    }
}

/** [RootView] in its compiled form, as the root view's restart lambda calls it: [content] is composed with [composer]. */
fun RootView(state: RootState, onOpenBugReport: Function0<*>, modifier: Modifier, content: ComposableLambdaImpl, composer: GapComposer, changed: Int) =
    RootView(state, { onOpenBugReport() }, modifier) { content.invoke(composer, 0) }
