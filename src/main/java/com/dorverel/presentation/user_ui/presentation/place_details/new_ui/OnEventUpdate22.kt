package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

/**
 * Returns the state with showOptionsState forced to true, whatever its previous value was.
 */
internal object OnEventUpdate22 : (PlaceDetailsState) -> PlaceDetailsState {
    override fun invoke(state: PlaceDetailsState) = state.copy(
        showOptionsState = true


    )

}
