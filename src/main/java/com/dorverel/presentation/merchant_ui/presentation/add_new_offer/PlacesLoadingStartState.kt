/*
 * Sets the form to loading and clears any earlier error flag and message.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

internal val PlacesLoadingStartState =
    { currentState: OfferFromUiState ->
        currentState.copy(
            isLoading = true,
            isError = false,
            errorMessage = null
        )
    }
