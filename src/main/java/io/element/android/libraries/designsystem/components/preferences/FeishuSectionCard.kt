/*
 * Groups settings entries in a column with 8 dp rounded corners on a white background.
 */
package io.element.android.libraries.designsystem.components.preferences

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A white rounded card grouping settings entries.
 */
@Composable
fun FeishuSectionCard(
    content: @Composable ColumnScope.() -> Unit,
) {
    // Clip comes before background, so the white fill follows the rounded corners instead of a
    // square.
    Column(modifier = Modifier.clip(RoundedCornerShape(8.dp)).background(Color.White), content = content)
}
