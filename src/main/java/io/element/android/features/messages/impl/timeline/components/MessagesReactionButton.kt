package io.element.android.features.messages.impl.timeline.components

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Icon
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.vireowork.vireo.R

/** What a reaction button under a message shows. */
sealed interface MessagesReactionsButtonContent {
    /** The button that adds a reaction. */
    class Icon : MessagesReactionsButtonContent
}

/** A reaction button under a message: a click and a long click, taken only when [enabled]. */
fun MessagesReactionButton(
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    content: MessagesReactionsButtonContent,
    modifier: Modifier?,
    enabled: Boolean,
    composer: GapComposer,
    changed: Int,
) = Box((modifier ?: Modifier).combinedClickable(enabled, onClick, onLongClick)) {
    when (content) {
        is MessagesReactionsButtonContent.Icon ->
            Icon(ImageVector.vectorResource(R.drawable.ic_compound_reaction_add), stringResource(R.string.a11y_react_with_other_emojis, composer))
    }
}
