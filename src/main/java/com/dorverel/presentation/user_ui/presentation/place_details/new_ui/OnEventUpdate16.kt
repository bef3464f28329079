/*
 * Clears only noQuantityDialogState; confirmDialogState and all other fields keep their values.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

internal object OnEventUpdate16 : (PlaceDetailsState) -> PlaceDetailsState {
    override fun invoke(state: PlaceDetailsState) = state.copy(
        noQuantityDialogState = false

    )

}
