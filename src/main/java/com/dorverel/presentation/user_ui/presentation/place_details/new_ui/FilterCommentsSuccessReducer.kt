/*
 * Reducer that marks comments as successfully loaded and stores the response as the place's
 * comments.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import com.dorverel.domain.model.user.place_details.comments.CommentsResponse

internal class FilterCommentsSuccessReducer(
    private val result: CommentsResponse
) : Reducer<PlaceDetailsState> {
    override fun invoke(oldState: PlaceDetailsState): PlaceDetailsState {
        // The loading and error flags are cleared in the same copy that stores placeComments, so
        // the UI never sees new comments while still marked as loading.
        return oldState.copy(
            commentsState = oldState.commentsState.copy(
                isLoading = false,
                isError = false,
                error = null,
                isSuccess = true,
            ),
            placeComments = result
        )
    }

}
