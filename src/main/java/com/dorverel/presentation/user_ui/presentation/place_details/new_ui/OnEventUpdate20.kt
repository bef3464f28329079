/*
 * Flips expandComments, so each call reverses the last one; other fields are copied unchanged.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

internal object OnEventUpdate20 : (PlaceDetailsState) -> PlaceDetailsState {
    override fun invoke(state: PlaceDetailsState) = state.copy(
        expandComments = state.expandComments.not()

    )

}
