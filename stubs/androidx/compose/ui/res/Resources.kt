// Stand-in for Compose UI's resource readers (see androidx/compose/runtime/Composition.kt), with the compiled
// form of stringResource that the decompiled files call.
package androidx.compose.ui.res

import androidx.compose.runtime.GapComposer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext

fun stringResource(id: Int): String = LocalContext.current.getString(id)

fun stringResource(id: Int, composer: GapComposer): String = stringResource(id)

fun painterResource(id: Int): Painter = Painter(id)

fun ImageVector.Companion.vectorResource(id: Int): ImageVector = ImageVector(id)
