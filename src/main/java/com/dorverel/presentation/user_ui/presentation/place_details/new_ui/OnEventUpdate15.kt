/*
 * Clears both confirmDialogState and noQuantityDialogState in one copy, leaving the rest of the
 * state as is.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

internal object OnEventUpdate15 : (PlaceDetailsState) -> PlaceDetailsState {
    override fun invoke(state: PlaceDetailsState) = state.copy(
        confirmDialogState = false,
        noQuantityDialogState = false

    )

}
