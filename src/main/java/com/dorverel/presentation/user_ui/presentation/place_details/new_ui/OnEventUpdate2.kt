/*
 * Returns a copy of the state with showOptionsState set to true and nothing else changed.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

internal object OnEventUpdate2 : (PlaceDetailsState) -> PlaceDetailsState {
    override fun invoke(state: PlaceDetailsState) = state.copy(
        showOptionsState = true

    )

}
