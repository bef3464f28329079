package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

/**
 * Returns a copy of the state with showFeedbackBottomSheet set to false and all other fields kept.
 */
internal object OnEventUpdate26 : (PlaceDetailsState) -> PlaceDetailsState {
    override fun invoke(state: PlaceDetailsState) = state.copy(
        showFeedbackBottomSheet = false

    )

}
