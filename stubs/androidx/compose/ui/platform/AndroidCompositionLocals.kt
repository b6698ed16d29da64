// Stand-in for Compose UI's Android composition locals (see androidx/compose/runtime/Composition.kt).
@file:JvmName("AndroidCompositionLocals_androidKt")

package androidx.compose.ui.platform

import android.content.Context
import android.view.View
import androidx.compose.runtime.CompositionLocal

/** The Context of the composition being built (the activity that set the content). */
val LocalContext: CompositionLocal<Context> = CompositionLocal { it.context }

/** The view the composition is shown in. */
@JvmField
val LocalView: CompositionLocal<View> = CompositionLocal { it.host }
