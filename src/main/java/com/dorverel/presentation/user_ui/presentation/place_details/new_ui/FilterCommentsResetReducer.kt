/*
 * Reducer that puts the comments sub-state into loading and clears any earlier error or success.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

internal object FilterCommentsResetReducer : Reducer<PlaceDetailsState> {
    override fun invoke(oldState: PlaceDetailsState): PlaceDetailsState {
        // All four flags are set together so that loading, error and success are never left on at
        // the same time.
        return oldState.copy(
            commentsState = oldState.commentsState.copy(
                isLoading = true,
                isError = false,
                error = null,
                isSuccess = false
            )
        )
    }

}
