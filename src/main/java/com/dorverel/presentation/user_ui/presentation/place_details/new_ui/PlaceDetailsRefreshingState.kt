/*
 * State reducer that puts the place details section into loading and clears any earlier error and
 * message.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

class PlaceDetailsRefreshingState(
    private val isRefresh: Boolean
) : (PlaceDetailsState) -> PlaceDetailsState{

    override fun invoke(state: PlaceDetailsState): PlaceDetailsState {
        // On a refresh isSuccess becomes false; on a plain load it keeps its previous value, so
        // content already shown stays marked as successful.
        return state.copy(
            placeDetailsState = state.placeDetailsState.copy(
                isLoading = true,
                isError = false,
                errMsg = null,
                isSuccess = if (isRefresh) { false }else{ state.placeDetailsState.isSuccess }
            )
        )
    }
}
