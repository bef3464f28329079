package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

internal object OnEventUpdate25 : (PlaceDetailsState) -> PlaceDetailsState {
    /**
     * Produces a copy of the state with showOptionsState true and all other fields kept.
     */
    override fun invoke(state: PlaceDetailsState) = state.copy(
        showOptionsState = true

    )

}
