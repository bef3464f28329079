/*
 * Stores the entered price-after value in a fresh FormField, so the error flag goes back to
 * FormField's default until a validate step sets it again.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

import com.dorverel.presentation.compose.ui.shared.FormField

/** Replaces the price-after field with the entered value. */
internal class OfferFormViewModelOnPriceAfterChange(
    private val event: OfferFormScreenEvent.OnPriceAfterChange,
) : (OfferFromUiState) -> OfferFromUiState {
    override fun invoke(state: OfferFromUiState): OfferFromUiState {
        return state.copy(
            priceAfter = FormField(
                value = event.priceAfter,
            ),
        )
    }
}
