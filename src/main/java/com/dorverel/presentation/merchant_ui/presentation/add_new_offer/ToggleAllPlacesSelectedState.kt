/*
 * Flips the all-places flag; SelectAllPlacesState reads it to fill or empty the selected ids.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

internal val ToggleAllPlacesSelectedState =
    { currentState: OfferFromUiState ->
        currentState.copy(isAllPlacesSelected = !currentState.isAllPlacesSelected)
    }
