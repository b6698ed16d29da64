/*
 * Shows a blocking, full-screen prompt for a client version update and reports the user's choice
 * back through a callback. ClientVersionUpdateOverlay reads the forceUpdate, versionName and
 * releaseNotes fields of the ClientVersionUpdate it is given. It draws a card with the app's
 * launcher icon, a title, the version, scrollable release notes and action buttons. Button clicks
 * are turned into ClientVersionUpdateAction values passed to onAction, and the caller decides what
 * happens next. The release notes are rendered by RichReleaseNotes, which hosts a platform
 * TextView inside Compose.
 */
package io.element.android.x.update

import android.widget.TextView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.vireowork.vireo.R
import io.element.android.compound.theme.ElementTheme
import io.element.android.compound.tokens.generated.TypographyTokens

/**
 * Full-screen overlay presenting [update] with its release notes.
 * When [ClientVersionUpdate.forceUpdate] is true only the update button is shown.
 */
@Composable
fun ClientVersionUpdateOverlay(
    update: ClientVersionUpdate,
    onAction: (ClientVersionUpdateAction) -> Unit,
) {
    // The handler is enabled but does nothing, so the system back gesture cannot close the
    // overlay. The only exits are the buttons, and in forced mode only Download is available.
    BackHandler(enabled = true) {
        // Consume back presses while the overlay is shown.
    }
    // The context resolves launcher resources by name at runtime, since their ids are not
    // referenced directly here.
    val context = LocalContext.current
    // Launcher icon layers, falling back to the enterprise variants when the default ones are missing.
    val backgroundDrawableRes = remember {
        // getIdentifier returns 0 when no resource has that name. remember has no keys, so each
        // lookup runs once while this composable stays in the composition.
        val main = context.resources.getIdentifier("ic_launcher_background", "drawable", context.packageName)
        // For example, if ic_launcher_background is missing, main is 0 and the enterprise name is
        // tried instead.
        if (main != 0) {
            main
        } else {
            // This fallback can also yield 0. The check before drawing handles that case.
            context.resources.getIdentifier("ic_launcher_background_enterprise", "drawable", context.packageName)
        }
    }
    val foregroundDrawableRes = remember {
        // The foreground layer is looked up as a mipmap, while the background layer above is
        // looked up as a drawable.
        val main = context.resources.getIdentifier("ic_launcher_foreground", "mipmap", context.packageName)
        if (main != 0) {
            main
        } else {
            context.resources.getIdentifier("ic_launcher_foreground_enterprise", "mipmap", context.packageName)
        }
    }
    // The 58% black scrim covers the whole screen behind the card. The padding keeps the card away
    // from the screen edges.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.58f))
            .padding(horizontal = 24.dp, vertical = 36.dp),
        contentAlignment = Alignment.Center,
    ) {
        // heightIn caps the card at 640dp, so long content cannot grow it past that height.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 640.dp),
            shape = RoundedCornerShape(28.dp),
            color = ElementTheme.colors.bgCanvasDefault,
            tonalElevation = 8.dp,
        ) {
            Column(
                modifier = Modifier.padding(all = 28.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top,
            ) {
                // The two icon layers are stacked in a 56dp box clipped to rounded corners. The
                // background is drawn first so the foreground paints on top of it.
                Box(
                    modifier = Modifier
                        .size(56.dp)
                        .clip(RoundedCornerShape(16.dp)),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // A resource id of 0 means the lookup failed. This guard keeps that id out of
                    // painterResource and simply leaves the layer blank.
                    if (backgroundDrawableRes != 0) {
                        Image(
                            painter = painterResource(backgroundDrawableRes),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                        )
                    }
                    if (foregroundDrawableRes != 0) {
                        Image(
                            painter = painterResource(foregroundDrawableRes),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                        )
                    }
                }
                Spacer(modifier = Modifier.height(16.dp))
                // When forceUpdate is true the title is client_version_update_title; otherwise it
                // is client_version_update_available_title.
                Text(
                    text = stringResource(
                        id = if (update.forceUpdate) {
                            R.string.client_version_update_title
                        } else {
                            R.string.client_version_update_available_title
                        }
                    ),
                    color = ElementTheme.colors.textPrimary,
                    textAlign = TextAlign.Center,
                    style = TypographyTokens.fontHeadingMdBold,
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The version gets a literal V prefix, so a versionName of 2.3.1 shows as V2.3.1.
                Text(
                    text = "V${update.versionName}",
                    color = ElementTheme.colors.textActionPrimary,
                    style = TypographyTokens.fontBodyLgMedium.copy(
                        fontSize = 17.sp,
                        fontWeight = FontWeight.SemiBold,
                    ),
                )
                Spacer(modifier = Modifier.height(20.dp))
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = stringResource(R.string.client_version_update_release_notes),
                        color = ElementTheme.colors.textPrimary,
                        style = TypographyTokens.fontBodyLgMedium.copy(
                            fontSize = 17.sp,
                            fontWeight = FontWeight.SemiBold,
                        ),
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // heightIn comes before verticalScroll, so the visible area is capped at 180dp
                    // and longer notes scroll inside it instead of stretching the card.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(max = 180.dp)
                            .verticalScroll(rememberScrollState()),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // update.releaseNotes is passed unchanged as plain text.
                        RichReleaseNotes(
                            text = update.releaseNotes,
                        )
                    }
                }
                Spacer(modifier = Modifier.height(20.dp))
                // In forced mode the row is replaced by a single full-width button that only sends
                // Download.
                if (update.forceUpdate) {
                    Button(
                        onClick = { onAction(ClientVersionUpdateAction.Download) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(40.dp),
                    ) {
                        // The button content comes from ClientVersionUpdateLambda0(0), invoked
                        // with the button's scope, the current composer and 0.
                        ClientVersionUpdateLambda0(0)(this, currentComposer, 0)
                    }
                } else {
                    // Both buttons use weight(1f), so they split the row width equally after the
                    // 12dp gap.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Later is offered only when the update is not forced.
                        OutlinedButton(
                            onClick = { onAction(ClientVersionUpdateAction.Later) },
                            modifier = Modifier
                                .weight(1f)
                                .height(40.dp),
                        ) {
                            ClientVersionUpdateLambda0(5)(this, currentComposer, 0)
                        }
                        Button(
                            onClick = { onAction(ClientVersionUpdateAction.Download) },
                            modifier = Modifier
                                .weight(1f)
                                .height(40.dp),
                        ) {
                            // This uses the same content call as the forced-mode button, so both
                            // Download buttons render the same content.
                            ClientVersionUpdateLambda0(0)(this, currentComposer, 0)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Renders [text] in a [TextView] using the theme's primary text color.
 */
@Composable
fun RichReleaseNotes(
    text: String,
) {
    // toArgb turns the theme color into the int that TextView expects. It is read during
    // composition, so a theme change produces a new value on recomposition.
    val textColor = ElementTheme.colors.textPrimary.toArgb()

    // factory creates the TextView once, and update runs again on each recomposition with the
    // latest text and color.
    AndroidView(
        factory = { context ->
            TextView(context).apply {
                // The color is also set at creation so the view has it before update first runs.
                setTextColor(textColor)
            }
        },
        modifier = Modifier.fillMaxWidth(),
        update = { textView ->
            textView.setTextColor(textColor)
            textView.text = text
        }
    )
}
