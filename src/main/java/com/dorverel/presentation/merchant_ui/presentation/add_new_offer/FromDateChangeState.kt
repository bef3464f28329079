/*
 * Stores a picked date as the start date in a freshly built form field, so nothing from the
 * previous start date field is carried over.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

import com.dorverel.presentation.compose.ui.shared.FormField

internal class FromDateChangeState(private val event: OfferFormScreenEvent.OnDatePickerTimeChange) :
    (OfferFromUiState) -> OfferFromUiState {
    override fun invoke(offerFormUiState: OfferFromUiState): OfferFromUiState {
        return offerFormUiState.copy(
            fromDate = FormField(event.date)
        )
    }
}
