/*
 * Wraps CommentsReviewsHeader as a lazy list item, passing the delegate and screen UI state
 * through unchanged.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
internal fun LazyItemScope.CommentsReviewsHeaderItem(
    delegate: PlaceDetailsScreenDelegate,
    uiState: PlaceDetailsScreenUiState
) {
    CommentsReviewsHeader(delegate, uiState)
}
