package io.element.android.libraries.mediaviewer.impl.details

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import io.element.android.compound.theme.ElementTheme

/** Parts of the media details sheet, as compiled callers name them. */
object MediaDetailsBottomSheetKt {
    /** A section of the details: its [title] over its [content]. */
    fun Section(title: String?, content: ComposableLambdaImpl, composer: GapComposer, changed: Int) = Column {
        title?.let { Text(it, style = ElementTheme.typography.fontBodyMdMedium) }
        content.invoke(composer, 0)
    }
}
