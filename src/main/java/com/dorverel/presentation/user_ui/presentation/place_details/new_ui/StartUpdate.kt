/*
 * A singleton update that sets placeDetailsScreenOpened to true and keeps all other state fields.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

object StartUpdate : (PlaceDetailsState) -> PlaceDetailsState {
    override fun invoke(state: PlaceDetailsState): PlaceDetailsState {
        return state.copy(
            placeDetailsScreenOpened = true
        )
    }
}
