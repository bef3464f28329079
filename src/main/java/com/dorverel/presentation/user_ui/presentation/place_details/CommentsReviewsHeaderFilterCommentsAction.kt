/*
 * Click handler that asks the delegate to filter the current place's comments with newComments set
 * to true.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

internal class CommentsReviewsHeaderFilterCommentsAction(
    private val delegate: PlaceDetailsScreenDelegate,
    private val uiState: PlaceDetailsScreenUiState
) : () -> Unit {
    override fun invoke() {
        // Requires a loaded place with an id; the non-null assertion throws otherwise.
        val placeId = uiState.placeDetails.place?.id!!
        delegate.filterComments(
            placeId = placeId,
            newComments = true
        )
    }
}
