/*
 * Lets the user drill from preview groups to one group's previews to a single preview, with back
 * stepping out a level at a time. Group order follows the LinkedHashMap, and each avatar-row list
 * is flattened into numbered entries such as "AvatarRow Day 1". PreviewBrowserOver swaps a page
 * for the browser while a remembered flag is set.
 */
package io.element.android.features.preferences.impl.developer

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.material3.Text
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.airbnb.android.showkase.models.ShowkaseBrowserScreenMetadata
import io.element.android.libraries.designsystem.components.avatar.AvatarRowLastOnTopPreviewDefaultGroupAvatarRowLastOnTopPreviewDayKt as LastOnTopDay
import io.element.android.libraries.designsystem.components.avatar.AvatarRowLastOnTopPreviewDefaultGroupAvatarRowLastOnTopPreviewNight1Kt as LastOnTopNight
import io.element.android.libraries.designsystem.components.avatar.AvatarRowLastOnTopRtlPreviewDefaultGroupAvatarRowLastOnTopRtlPreviewDayKt as LastOnTopRtlDay
import io.element.android.libraries.designsystem.components.avatar.AvatarRowLastOnTopRtlPreviewDefaultGroupAvatarRowLastOnTopRtlPreviewNight1Kt as LastOnTopRtlNight
import io.element.android.libraries.designsystem.components.avatar.AvatarRowPreviewDefaultGroupAvatarRowPreviewDayKt as RowDay
import io.element.android.libraries.designsystem.components.avatar.AvatarRowPreviewDefaultGroupAvatarRowPreviewNight1Kt as RowNight
import io.element.android.libraries.designsystem.components.avatar.AvatarRowRtlPreviewDefaultGroupAvatarRowRtlPreviewDayKt as RtlDay
import io.element.android.libraries.designsystem.components.avatar.AvatarRowRtlPreviewDefaultGroupAvatarRowRtlPreviewNight1Kt as RtlNight
import io.element.android.libraries.designsystem.components.blurhash.`BlurHashImageKt$$ExternalSyntheticLambda0`
import org.maplibre.compose.map.`MaplibreMapKt$$ExternalSyntheticLambda6`

/**
 * Every preview is called with the current composer and 0, as the single-preview branch does.
 */
private typealias Preview = (GapComposer, Int) -> Unit

/** The app's registered previews, by group: each preview's name and what shows it. */
@Suppress("UNCHECKED_CAST")
val registeredPreviews: LinkedHashMap<String, Map<String, Preview>> = linkedMapOf(
    "Avatar rows" to listOf(
        "AvatarRow Day" to RowDay.AvatarRowPreviewDefaultGroupAvatarRowPreviewDay,
        "AvatarRow Night" to RowNight.AvatarRowPreviewDefaultGroupAvatarRowPreviewNight1,
        "AvatarRow Rtl Day" to RtlDay.AvatarRowRtlPreviewDefaultGroupAvatarRowRtlPreviewDay,
        "AvatarRow Rtl Night" to RtlNight.AvatarRowRtlPreviewDefaultGroupAvatarRowRtlPreviewNight1,
        "AvatarRow LastOnTop Day" to LastOnTopDay.AvatarRowLastOnTopPreviewDefaultGroupAvatarRowLastOnTopPreviewDay,
        "AvatarRow LastOnTop Night" to LastOnTopNight.AvatarRowLastOnTopPreviewDefaultGroupAvatarRowLastOnTopPreviewNight1,
        "AvatarRow LastOnTop Rtl Day" to LastOnTopRtlDay.AvatarRowLastOnTopRtlPreviewDefaultGroupAvatarRowLastOnTopRtlPreviewDay,
        "AvatarRow LastOnTop Rtl Night" to LastOnTopRtlNight.AvatarRowLastOnTopRtlPreviewDefaultGroupAvatarRowLastOnTopRtlPreviewNight1,
    ).flatMap { (name, previews) -> previews.mapIndexed { i, preview -> "$name ${i + 1}" to preview as Preview } }.toMap(),
    "Blurhash" to mapOf("BlurHashImage" to `BlurHashImageKt$$ExternalSyntheticLambda0`("LEHV6nWB2yk8pyo0adR*.7kCMdnj", "Blurhash", ContentScale.Crop, 0, 0) as Preview),
)

/** The preview browser: the groups, a group's previews, then one preview; back steps up, and from the groups runs [onBackClick]. */
fun PreviewBrowser(onBackClick: () -> Unit) = Column {
    // A fresh metadata has no currentGroup, which means the group list; picking a group replaces
    // it.
    val metadata = remember { mutableStateOf(ShowkaseBrowserScreenMetadata()) }
    val shown = remember { mutableStateOf<String?>(null) }
    // Read once per composition; the back handler and the branches below all use this captured
    // value.
    val group = metadata.value.currentGroup
    BackHandler {
        // Unwinds one level per press: with a preview open, back closes it; next, back clears the
        // group; then it leaves through onBackClick.
        if (shown.value != null) shown.value = null else if (group != null) metadata.value = ShowkaseBrowserScreenMetadata() else onBackClick()
    }
    // Filled by the list builders below; the single-preview branch adds nothing, so the lazy
    // column stays empty there.
    val content = LazyListIntervalContent()
    when {
        // Given the whole map and a callback that opens the picked group by storing new metadata
        // built from its name.
        group == null -> `MaplibreMapKt$$ExternalSyntheticLambda6`(registeredPreviews, { name: Any? -> metadata.value = ShowkaseBrowserScreenMetadata(name as String) }, metadata.value, onBackClick, 8)(content)
        // Given the group's preview names in insertion order; picking one stores it in shown, and
        // its back callback does nothing.
        shown.value == null -> `MaplibreMapKt$$ExternalSyntheticLambda6`(ArrayList(registeredPreviews.getValue(group).keys), { name: Any? -> shown.value = name as String }, metadata.value, { _: Any? -> }, 7)(content)
        else -> {
            Text(shown.value!!)
            // shown holds a name taken from this group's keys, so both lookups find their entry.
            registeredPreviews.getValue(group).getValue(shown.value!!)(currentComposer, 0)
        }
    }
    // Draws the list built into content; a single preview above sits in the column outside it.
    LazyColumn(content, Modifier)
}

/** [page], or the preview browser over it once [page] opens it (with the function it is given); back returns to [page]. */
fun PreviewBrowserOver(page: (openPreviews: () -> Unit) -> Unit) {
    val open = remember { mutableStateOf(false) }
    // The page receives a callback that sets the flag; the browser's back from the group list
    // clears it.
    if (open.value) PreviewBrowser { open.value = false } else page { open.value = true }
}
