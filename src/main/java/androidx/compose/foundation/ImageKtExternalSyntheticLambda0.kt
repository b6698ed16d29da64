package androidx.compose.foundation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/** A semantics block that describes its node with [description], when there is one. */
class `ImageKt$$ExternalSyntheticLambda0`(private val description: String?, private val classId: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        description?.let { semantics.contentDescription = it }
    }
}
