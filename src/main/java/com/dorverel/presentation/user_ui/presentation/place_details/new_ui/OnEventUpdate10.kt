/*
 * Flips expandBranches, so applying it twice gives back the starting value; other fields are
 * copied unchanged.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

internal object OnEventUpdate10 : (PlaceDetailsState) -> PlaceDetailsState {
    override fun invoke(state: PlaceDetailsState) = state.copy(
        expandBranches = state.expandBranches.not()

    )


}
