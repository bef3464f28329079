/*
 * Stores a picked date as the end date in a new form field; it takes the same date event type as
 * FromDateChangeState, so the caller decides which applies.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

import com.dorverel.presentation.compose.ui.shared.FormField

internal class ToDateChangeState(private val event: OfferFormScreenEvent.OnDatePickerTimeChange) :
    (OfferFromUiState) -> OfferFromUiState {
    override fun invoke(offerFormUiState: OfferFromUiState): OfferFromUiState {
        return offerFormUiState.copy(
            toDate = FormField(event.date)
        )
    }
}
