package io.element.android.libraries.designsystem.components.async

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.vireowork.vireo.R

/** The async views in the compiled form their callers name. */
object AsyncFailureKt {
    /** A failed load: the error's message (or "Unknown error"), and Retry when [onRetry] is given. */
    fun AsyncFailure(throwable: Throwable, onRetry: Function0<*>?, modifier: Modifier, composer: GapComposer, changed: Int, default: Int) = Column(modifier) {
        Text(throwable.message ?: stringResource(R.string.error_unknown, composer))
        if (onRetry != null) Button({ onRetry() }) { Text(stringResource(R.string.action_retry, composer)) }
    }
}
