/*
 * Reducer that marks the place as not favourite through nested copies of placeDetails and place,
 * and clears isRemovedFromFavourites in the same copy so both change together.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

internal object RemovePlaceFromFavouritesPlaceUpdated :
    (PlaceDetailsState) -> PlaceDetailsState {
    override fun invoke(previousState: PlaceDetailsState): PlaceDetailsState = previousState.copy(
        placeDetails = previousState.placeDetails.copy(
            place = previousState.placeDetails.place.copy(
                isFavourite = false,
            ),
        ),
        isRemovedFromFavourites = false,
    )
}
