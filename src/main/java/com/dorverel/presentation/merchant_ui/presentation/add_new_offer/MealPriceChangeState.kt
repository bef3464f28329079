/*
 * Replaces the meal price field with a new form field built from the event's price as given,
 * unlike the discount, which is parsed with toIntOrNull.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

import com.dorverel.presentation.compose.ui.shared.FormField

internal class MealPriceChangeState(private val event: OfferFormScreenEvent.OnMealPriceChange) :
    (OfferFromUiState) -> OfferFromUiState {
    override fun invoke(offerFormUiState: OfferFromUiState): OfferFromUiState {
        return offerFormUiState.copy(
            mealPrice = FormField(event.price)
        )
    }
}
