/*
 * Click handler that forwards its stored delegate, UI state and Context to addRateAndComment, so
 * the call fits where a no-argument lambda is expected.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import android.content.Context

internal class CommentsReviewsHeaderRateAndCommentAction(
    private val delegate: PlaceDetailsScreenDelegate,
    private val uiState: PlaceDetailsScreenUiState,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        addRateAndComment(
            delegate = delegate,
            uiState = uiState,
            context = context
        )
    }
}
