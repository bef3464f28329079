/*
 * Reducer that sets isRemovedFromFavourites back to false, the flag that
 * RemovePlaceFromFavouritesStarted sets true.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

internal object RemovePlaceFromFavouritesFinished :
    (PlaceDetailsState) -> PlaceDetailsState {
    override fun invoke(setState: PlaceDetailsState): PlaceDetailsState = setState.copy(
        isRemovedFromFavourites = false,
    )
}
