/*
 * Builds a click handler that switches the shown place's favorite status through the delegate, and
 * does nothing when the place or its id is null.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.runtime.Composable

@Composable
private fun HeaderFavoriteClick(
    uiState: PlaceDetailsScreenUiState,
    delegate: PlaceDetailsScreenDelegate
): () -> Unit = {
    uiState.placeDetails.place?.id?.let {
        // The place is already known to be non-null here; a true flag calls removal, and false
        // calls addition with the same id.
        if (uiState.placeDetails.place.isFavor) {
            delegate.removeFromFavorite(it)
        } else {
            delegate.addToFavorite(it)
        }
    }
}
