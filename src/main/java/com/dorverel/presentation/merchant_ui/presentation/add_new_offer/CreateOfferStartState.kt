package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

/** Resets the form to a loading state and clears any prior errors before submit. */
internal val CreateOfferStartState =
    { currentState: OfferFromUiState ->
        currentState.copy(
            isLoading = true,
            isError = false,
            errorMessage = null
        )
    }
