/*
 * Adds a list item that, once comments are loaded, passes their count, the shared expansion flag,
 * the delegate and the "comments" string to BottomSection.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.dorverel.data.dtos.user.comments.CommentsResponse

@Composable
internal fun LazyItemScope.CommentsBottomSectionItem(
    comments: CommentsResponse?,
    isCommentsExpanded: MutableState<Boolean>,
    delegate: PlaceDetailsScreenDelegate
) {
    // Nothing renders while the response, its comment or its data is null; an empty list still
    // renders with size 0.
    comments?.comment?.data?.size?.let { size ->
        BottomSection(
            isCommentsExpanded,
            "comments",
            delegate,
            size
        )
    }
}
