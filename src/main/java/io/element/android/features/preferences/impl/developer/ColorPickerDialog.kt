package io.element.android.features.preferences.impl.developer

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import io.element.android.libraries.designsystem.theme.components.Text

private val pickableColors = listOf(Color(0xFF3370FF), Color(0xFF0B7A4E), Color(0xFFD51928), Color(0xFF1B1D22))

/**
 * While [show], offers colours to pick: each pick goes to [onColorPicked] as the colour's Int bits, and
 * back dismisses the dialog through [onDismiss]. [initialColor], when given, is offered first.
 */
@Composable
fun ColorPickerDialog(
    show: Boolean,
    onDismiss: () -> Unit,
    initialColor: Color?,
    options: ColorPickerOptions,
    onColorPicked: (Int) -> Unit,
) {
    if (!show) return
    BackHandler(onBack = onDismiss)
    Column {
        (listOfNotNull(initialColor) + pickableColors).distinct().forEach { color ->
            Button(onClick = { onColorPicked(color.toArgb()) }) {
                Text("#%08X".format(color.toArgb()))
            }
        }
    }
}
