/*
 * Sets the meal price field's error flag from the state-level isMealPriceValid check rather than
 * the field's own isValid, and keeps its value.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

internal object MealPriceValidationState :
    (OfferFromUiState) -> OfferFromUiState {
    override fun invoke(offerFormUiState: OfferFromUiState): OfferFromUiState {
        return offerFormUiState.copy(
            mealPrice = offerFormUiState.mealPrice.copy(isError = !offerFormUiState.isMealPriceValid)
        )
    }
}
