/*
 * Returns a copy of the state with noQuantityDialogState set to true.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

internal object OnEventUpdate14 : (PlaceDetailsState) -> PlaceDetailsState {
    override fun invoke(state: PlaceDetailsState) = state.copy(
        noQuantityDialogState = true

    )
}
