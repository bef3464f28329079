/*
 * Builds the next form state for an offer type event: the type field is always replaced by a fresh
 * field holding the event's type, while three other fields depend on whether that type differs
 * from the current one.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

import com.dorverel.presentation.compose.ui.shared.FormField

internal class OfferTypeChangeState(private val event: OfferFormScreenEvent.OnOfferTypeChange) :
    (OfferFromUiState) -> OfferFromUiState {
    /**
     * For example, picking the current type again keeps isAllProductsSelected and productName's
     * text; picking another sets it false and empties productName and priceBefore, while copy
     * keeps their other properties, such as the error flag.
     */
    override fun invoke(offerFormUiState: OfferFromUiState): OfferFromUiState {
        // A different offer type drops the product selection and the entered values
        return offerFormUiState.copy(
            offerType = FormField(event.offerType),
            isAllProductsSelected = if (event.offerType == offerFormUiState.offerType.value) offerFormUiState.isAllProductsSelected else false,
            productName = offerFormUiState.productName.copy(
                value = if (event.offerType == offerFormUiState.offerType.value) offerFormUiState.productName.value else ""
            ),
            priceBefore = offerFormUiState.priceBefore.copy(
                value = if (event.offerType == offerFormUiState.offerType.value) offerFormUiState.priceBefore.value else ""
            )
        )
    }
}
