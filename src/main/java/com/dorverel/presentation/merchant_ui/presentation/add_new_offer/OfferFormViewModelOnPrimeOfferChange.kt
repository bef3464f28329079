/*
 * Stores the chosen prime-offer value in a fresh FormField, so the error flag goes back to
 * FormField's default until a validate step sets it again.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

import com.dorverel.presentation.compose.ui.shared.FormField

/** Replaces the prime-offer field with the chosen value. */
internal class OfferFormViewModelOnPrimeOfferChange(
    private val event: OfferFormScreenEvent.OnPrimeOfferChange,
) : (OfferFromUiState) -> OfferFromUiState {
    override fun invoke(state: OfferFromUiState): OfferFromUiState {
        return state.copy(
            primeOffer = FormField(
                value = event.primeOffer,
            ),
        )
    }
}
