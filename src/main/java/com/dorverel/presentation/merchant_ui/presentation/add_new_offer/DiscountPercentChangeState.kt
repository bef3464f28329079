/*
 * Replaces the discount field with a new form field holding the typed text parsed as an integer,
 * so input such as "" or "12a" stores null.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

import com.dorverel.presentation.compose.ui.shared.FormField

internal class DiscountPercentChangeState(private val event: OfferFormScreenEvent.OnDiscountPercentChange) :
    (OfferFromUiState) -> OfferFromUiState {
    override fun invoke(offerFormUiState: OfferFromUiState): OfferFromUiState {
        return offerFormUiState.copy(
            salesPercentage = FormField(
                event.discountPercent.toIntOrNull()
            )
        )
    }
}
