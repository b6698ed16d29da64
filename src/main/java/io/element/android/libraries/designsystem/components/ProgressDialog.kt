package io.element.android.libraries.designsystem.components

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import io.element.android.libraries.designsystem.theme.components.CircularProgressIndicator

/**
 * A modal spinner over the screen. Like a dialog window, it takes the back presses while it is shown
 * and does nothing with them, so work in progress is not left.
 */
@Composable
fun ProgressDialog() {
    BackHandler {}
    Box(contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
