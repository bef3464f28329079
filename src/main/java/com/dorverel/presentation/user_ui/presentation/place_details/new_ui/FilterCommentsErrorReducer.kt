/*
 * Reducer that moves the comments sub-state to its error state, holding the failure's message.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

internal class FilterCommentsErrorReducer(private val e: Exception) : Reducer<PlaceDetailsState> {
    override fun invoke(oldState: PlaceDetailsState): PlaceDetailsState {
        // error takes e.message, which is null when the exception was built without a message.
        return oldState.copy(
            commentsState = oldState.commentsState.copy(
                isLoading = false,
                isError = true,
                error = e.message,
                isSuccess = false,
            )
        )
    }

}
