/*
 * Stores the entered price-before value in a fresh FormField, so the error flag goes back to
 * FormField's default until a validate step sets it again.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

import com.dorverel.presentation.compose.ui.shared.FormField

/** Replaces the price-before field with the entered value. */
internal class OfferFormViewModelOnPriceBeforeChange(
    private val event: OfferFormScreenEvent.OnPriceBeforeChange,
) : (OfferFromUiState) -> OfferFromUiState {
    override fun invoke(state: OfferFromUiState): OfferFromUiState {
        return state.copy(
            priceBefore = FormField(
                value = event.priceBefore,
            ),
        )
    }
}
