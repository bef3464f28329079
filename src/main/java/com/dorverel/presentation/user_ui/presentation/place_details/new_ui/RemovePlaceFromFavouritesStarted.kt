/*
 * Reducer that sets isRemovedFromFavourites to true; the Finished and PlaceUpdated reducers reset
 * it.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

internal object RemovePlaceFromFavouritesStarted :
    (PlaceDetailsState) -> PlaceDetailsState {
    override fun invoke(setState: PlaceDetailsState): PlaceDetailsState = setState.copy(
        isRemovedFromFavourites = true,
    )
}
