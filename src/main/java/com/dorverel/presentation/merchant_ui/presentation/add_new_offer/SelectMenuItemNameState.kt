/*
 * Reducer that copies the given menu item's name into the product name value, leaving the error
 * flag as it was.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

import com.dorverel.domain.model.merchant.menu.MenuItem

internal class SelectMenuItemNameState(private val menu: MenuItem) :
    (OfferFromUiState) -> OfferFromUiState {
    override fun invoke(currentState: OfferFromUiState): OfferFromUiState = currentState.copy(
        productName = currentState.productName.copy(value = menu.name)
    )
}
