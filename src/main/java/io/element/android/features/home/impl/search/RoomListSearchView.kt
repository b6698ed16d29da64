/*
 * Renders the home-screen search overlay: a query field on top and a lazy list below, whose
 * content switches between a search tab (people shortcut, a tip and saved query history) and a
 * messages tab (history, spinner, error, no-results text or result rows, as the merged lambda 13 lists them). User actions leave either as
 * RoomListSearchEvent values sent through state.eventSink or through the onMessageClick and
 * onSearchPeople callbacks. The only local state is the selected tab and keyboard tracking.
 * RoomListSearchView shows everything only while state.isSearchActive is true. highlightedSnippet
 * cuts each message body down to a window around the first query match and colors that match for
 * MessageSearchResultRow.
 */
package io.element.android.features.home.impl.search

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.vireowork.vireo.R
import io.element.android.compound.theme.ElementTheme
import io.element.android.libraries.designsystem.components.avatar.Avatar
import io.element.android.libraries.designsystem.components.avatar.AvatarType
import io.element.android.libraries.designsystem.theme.components.CircularProgressIndicator
import io.element.android.libraries.designsystem.theme.components.Icon
import io.element.android.libraries.designsystem.theme.components.Scaffold
import io.element.android.libraries.matrix.api.core.EventId
import io.element.android.libraries.matrix.api.core.RoomId
import org.maplibre.compose.map.`MaplibreMapKt$$ExternalSyntheticLambda6`

/**
 * Shows the search content only while state.isSearchActive is true, fading it in and out; the
 * caller's modifier goes on the wrapping Box and is not passed further down.
 */
@Composable
internal fun RoomListSearchView(
    state: RoomListSearchState,
    onMessageClick: (RoomId, EventId) -> Unit,
    onSearchPeople: () -> Unit,
    modifier: Modifier,
) {
    // Enabled only while search is active, so back presses otherwise reach other handlers; while
    // active, back clears the search instead of leaving the screen.
    BackHandler(enabled = state.isSearchActive) {
        state.eventSink(RoomListSearchEvent.ClearSearch)
    }
    // During fade-out the content stays composed until the animation ends, after which its
    // remembered values, such as the selected tab, are dropped.
    AnimatedVisibility(
        visible = state.isSearchActive,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        Box(modifier = modifier) {
            RoomListSearchContent(
                state = state,
                onMessageClick = onMessageClick,
                onSearchPeople = onSearchPeople,
            )
        }
    }
}

@Composable
internal fun RoomListSearchContent(
    state: RoomListSearchState,
    onMessageClick: (RoomId, EventId) -> Unit,
    onSearchPeople: () -> Unit,
) {
    val topBarAccentColor = MaterialTheme.colorScheme.tertiary
    val density = LocalDensity.current
    val focusManager = LocalFocusManager.current
    // The IME bottom inset is above zero only while the soft keyboard takes space, so this flag
    // flips on each open or close and restarts the effect below.
    val isImeVisible = WindowInsets.ime.getBottom(density) > 0
    // Records that the keyboard was shown, so focus is cleared only on a real shown-to-hidden
    // change and not on first composition, when the keyboard was never open.
    var wasImeVisible by remember { mutableStateOf(false) }
    // Held only in this composable rather than in state, so it starts at Search again each time
    // the content re-enters composition.
    val selectedTabState = remember { mutableStateOf(SearchTab.Search) }
    LaunchedEffect(isImeVisible) {
        // Drop the focus of the search field once the keyboard has been dismissed
        if (isImeVisible) {
            wasImeVisible = true
        } else if (wasImeVisible) {
            // Resetting the flag first means focus is cleared again only after the keyboard has
            // been shown once more.
            wasImeVisible = false
            focusManager.clearFocus()
        }
    }
    Scaffold(
        topBar = {
            Column {
                // Edits are not stored here: each change is sent as QueryChanged, and the value
                // given to the field is always state.query.
                SearchTextField(
                    query = state.query,
                    onTextChange = { state.eventSink(RoomListSearchEvent.QueryChanged(it)) },
                    placeHolderTitle = stringResource(R.string.screen_room_list_search_placeholder),
                )
                HorizontalDivider(thickness = 1.dp, color = topBarAccentColor)
            }
        },
    ) { padding ->
        // The list in its compiled form, the merged lambda 13: the tab strip, then the Search tab's rows
        // below, or the state of the message search (history, loading, error, no results, the results,
        // and a further page on its way).
        LazyColumn(
            Modifier
                .padding(padding)
                .fillMaxSize(),
            `MaplibreMapKt$$ExternalSyntheticLambda6`(state, onMessageClick, selectedTabState, {
                SearchPeopleRow(
                    onClick = onSearchPeople,
                )
                SearchInfoRow(
                    text = stringResource(R.string.screen_home_search_history_tip),
                )
                // The header and history rows appear only when saved history exists, while the
                // people row and the tip are always shown on this tab.
                if (state.searchHistory.isNotEmpty()) {
                    SearchHistoryHeader()
                    // Select and delete both send the query text itself, so entries are identified
                    // by their text.
                    for (query in state.searchHistory) {
                        SearchHistoryRow(
                            query = query,
                            onClick = { state.eventSink(RoomListSearchEvent.SelectSearchHistory(query)) },
                            onDeleteClick = { state.eventSink(RoomListSearchEvent.DeleteSearchHistory(query)) },
                        )
                    }
                }
            }, 13),
            currentComposer,
            0,
        )
    }
}

/**
 * Full-width tappable row; clickable comes before padding, so the padded area is part of the touch
 * target.
 */
@Composable
internal fun SearchPeopleRow(
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 16.dp, horizontal = 24.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(imageVector = ImageVector.vectorResource(R.drawable.ic_compound_user_profile), contentDescription = null)
        Spacer(modifier = Modifier.width(12.dp))
        Text(
            text = stringResource(R.string.common_people),
            color = ElementTheme.colors.textPrimary,
            style = ElementTheme.typography.fontBodyLgMedium,
        )
    }
}

/**
 * Draws one label per SearchTab entry in declaration order; selection is not kept here but
 * reported through onTabSelected.
 */
@Composable
internal fun SearchTabs(
    selectedTab: SearchTab,
    onTabSelected: (SearchTab) -> Unit,
) {
    Row(
        modifier = Modifier.padding(horizontal = 24.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Because this iterates over entries, a new enum value gets a label slot automatically,
        // but the when below must also give it text.
        SearchTab.entries.forEach { tab ->
            val isSelected = tab == selectedTab
            Text(
                modifier = Modifier
                    .clickable { onTabSelected(tab) }
                    .padding(end = 24.dp)
                    .drawBehind {
                        // drawBehind comes after the end padding, so the underline spans only the
                        // label's own width. It is drawn along the bottom edge at y = size.height
                        // with a 3dp stroke centred on that line, so half of it lies below the
                        // text bounds.
                        if (isSelected) {
                            drawLine(
                                color = selectedTabColor,
                                start = Offset(x = 0f, y = size.height),
                                end = Offset(x = size.width, y = size.height),
                                strokeWidth = 3.dp.toPx(),
                            )
                        }
                    },
                text = when (tab) {
                    SearchTab.Search -> stringResource(R.string.action_search)
                    SearchTab.Messages -> stringResource(R.string.screen_home_search_tab_messages)
                },
                color = if (isSelected) selectedTabColor else ElementTheme.colors.textSecondary,
                style = ElementTheme.typography.fontBodyLgMedium,
            )
        }
    }
}

@Composable
internal fun SearchHistoryHeader() {
    Text(
        modifier = Modifier.padding(horizontal = 24.dp, vertical = 12.dp),
        text = stringResource(R.string.screen_home_search_history_title),
        color = ElementTheme.colors.textSecondary,
        style = ElementTheme.typography.fontBodySmMedium,
    )
}

/**
 * History entry with a leading icon, the query on one ellipsized line, and a separate delete
 * target at the end.
 */
@Composable
internal fun SearchHistoryRow(
    query: String,
    onClick: () -> Unit,
    onDeleteClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .heightIn(min = 40.dp)
            .padding(horizontal = 24.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            modifier = Modifier.size(18.dp),
            imageVector = ImageVector.vectorResource(R.drawable.ic_compound_history),
            contentDescription = null,
            tint = ElementTheme.colors.iconSecondary,
        )
        Spacer(modifier = Modifier.width(10.dp))
        // weight(1f) gives the text the width left over, so a long query is ellipsized instead of
        // pushing the delete button out of the row.
        Text(
            modifier = Modifier.weight(1f),
            text = query,
            color = ElementTheme.colors.textPrimary,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = ElementTheme.typography.fontBodySmRegular,
        )
        // The inner clickable takes taps within its 28dp box, so tapping the close icon deletes
        // the entry without also selecting it.
        Box(
            modifier = Modifier
                .size(28.dp)
                .clickable(onClick = onDeleteClick),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                modifier = Modifier.size(15.dp),
                imageVector = ImageVector.vectorResource(R.drawable.ic_compound_close),
                contentDescription = stringResource(R.string.action_delete),
                tint = ElementTheme.colors.iconSecondary,
            )
        }
    }
}

/**
 * Builds one message result; both the title and the snippet depend on whether the room is a group
 * chat.
 */
@Composable
internal fun MessageSearchResultRow(
    result: MessageSearchResult,
    query: String,
    onClick: () -> Unit,
) {
    // Groups are titled by room name; other chats use the sender's name as the title.
    val title = if (result.isGroupChat) result.roomName else result.senderName
    // The sender prefix is added only for groups with a non-blank sender name. Appending the
    // highlighted AnnotatedString keeps its color span, shifted by the length of the prefix.
    val snippet = if (result.isGroupChat && result.senderName.isNotBlank()) {
        buildAnnotatedString {
            append(result.senderName)
            append("：")
            append(highlightedSnippet(MessageSearchHighlightColor, result.content, query))
        }
    } else {
        highlightedSnippet(MessageSearchHighlightColor, result.content, query)
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .heightIn(min = 57.dp)
            .padding(horizontal = 14.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Avatar(
            avatarData = result.avatarData,
            avatarType = AvatarType.Room(heroes = result.heroes),
            size = 37.dp,
        )
        Spacer(modifier = Modifier.width(10.dp))
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    modifier = Modifier.weight(1f),
                    text = title ?: "",
                    color = ElementTheme.colors.textPrimary,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = ElementTheme.typography.fontBodyMdRegular,
                )
                // The timestamp has no weight, so it keeps its natural width and the weighted
                // title shrinks beside it.
                Text(
                    text = result.formattedTimestamp ?: "",
                    color = ElementTheme.colors.textSecondary,
                    maxLines = 1,
                    style = ElementTheme.typography.fontBodyXsRegular,
                )
            }
            Text(
                text = snippet,
                color = ElementTheme.colors.textSecondary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = ElementTheme.typography.fontBodyXsRegular,
            )
        }
    }
}

@Composable
internal fun LoadingRow() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        CircularProgressIndicator(modifier = Modifier.size(24.dp))
    }
}

@Composable
internal fun SearchInfoRow(
    text: String,
) {
    Text(
        modifier = Modifier.padding(24.dp),
        text = text,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodyMedium,
    )
}

/**
 * The same color drives both the selected tab's underline and its label text.
 */
internal val selectedTabColor = Color(0xFF3370FF)
internal val MessageSearchHighlightColor = Color(0xFF3370FF)

/**
 * Cuts [content] down to the part around the first case-insensitive match of [query],
 * adding ellipses where text was dropped, and colors the match with [highlightColor].
 */
internal fun highlightedSnippet(
    highlightColor: Color,
    content: String,
    query: String,
): AnnotatedString {
    // Only leading and trailing whitespace is removed; inner spaces in the query must match the
    // content exactly.
    val normalizedQuery = query.trim()
    // A blank content or query, and below a missing match, returns the content whole and unstyled.
    if (content.isBlank() || normalizedQuery.isBlank()) {
        return AnnotatedString(content)
    }
    val matchIndex = content.indexOf(normalizedQuery, ignoreCase = true)
    if (matchIndex < 0) {
        return AnnotatedString(content)
    }
    // Up to 18 characters are kept on each side of the match, clamped to the content bounds.
    val contextLength = 18
    val start = (matchIndex - contextLength).coerceAtLeast(0)
    val end = (matchIndex + normalizedQuery.length + contextLength).coerceAtMost(content.length)
    val prefix = if (start > 0) "..." else ""
    val suffix = if (end < content.length) "..." else ""
    // Example: 100-character content with a 3-character match at 50 gives start 32 and end 71.
    // Both ellipses are added, making "..." + 39 characters + "...", 45 characters in all.
    val visibleText = prefix + content.substring(start, end) + suffix
    // The match offset moves right by the prefix length and left by the dropped characters. In the
    // example, 3 + 50 - 32 = 21, so characters 21 up to 24 are colored. For a match at 5, start is
    // 0, there is no prefix, and highlightStart is 5.
    val highlightStart = prefix.length + matchIndex - start
    // The span length is the trimmed query's length, the same length indexOf searched for.
    val highlightEnd = highlightStart + normalizedQuery.length
    return buildAnnotatedString {
        append(visibleText)
        addStyle(
            style = SpanStyle(color = highlightColor),
            start = highlightStart,
            end = highlightEnd,
        )
    }
}
