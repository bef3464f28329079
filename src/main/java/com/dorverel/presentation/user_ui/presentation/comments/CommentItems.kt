/*
 * Adds the comments screen's rows to a LazyColumn from paged comments. Header filters and the
 * add-rate action, as well as every comment row's actions, are forwarded to CommentsVM as
 * CommentsEvents.
 */
package com.dorverel.presentation.user_ui.presentation.comments

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import com.dorverel.domain.model.user.place_details.comments.CommentData
import com.dorverel.presentation.compose.ui.shared.placeCommentsScreenShimmerLoading

// The comments list: the rating header, one row per loaded comment, shimmer rows while the next
// page loads, then the card's rounded bottom.
fun LazyListScope.commentItems(
    items: LazyPagingItems<CommentData>,
    state: CommentsState,
    context: Context,
    vm: CommentsVM
) {
    item {
        // The navigate callback ignores both of its arguments and always sends NavigateToAddRate.
        CommentsHeader(
            uiState = state,
            onFilterByNew = { vm.onEvent(CommentsEvent.FilterByNew) },
            onFilterByOld = { vm.onEvent(CommentsEvent.FilterByOld) },
            onNavigate = { _, _ -> vm.onEvent(CommentsEvent.NavigateToAddRate) }
        )
    }
    // Keyed by comment id, so rows keep their identity as pages load. A slot that has not loaded
    // yet is null and draws nothing.
    items(items.itemCount, key = items.itemKey { it.id }) { index ->
        items[index]?.let { SPListItemComment(state, it, state.likeActionState, vm::onEvent) }
    }
    // Shimmer rows show only while the next page is appending, not during the first load.
    placeCommentsScreenShimmerLoading(show = items.loadState.append is LoadState.Loading)
    item { SeparateBottomSection() }
}
