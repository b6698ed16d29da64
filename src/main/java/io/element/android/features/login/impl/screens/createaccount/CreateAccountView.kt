/*
 * Draws a column holding only a title and a Back button. Both texts are read from string
 * resources.
 */
package io.element.android.features.login.impl.screens.createaccount

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.vireowork.vireo.R

/** Creating an account on the chosen server. */
fun CreateAccountView(state: CreateAccountState, onBackClick: Function0<*>, onOpenExternalUrl: Function1<*, *>, modifier: Modifier, composer: GapComposer, changed: Int) =
    Column(modifier) {
        Text(stringResource(R.string.screen_create_account_title))
        // Wrapping in a lambda drops the result of the untyped Function0 and gives Button the ()
        // -> Unit it expects.
        Button({ onBackClick() }) { Text(stringResource(R.string.action_back)) }
    }
