/*
 * Reducer that puts the tapped menu item's name into the product name field, used when leaving
 * all-products mode.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

import com.dorverel.domain.model.merchant.menu.MenuItem

internal class SelectMenuItemNameRefreshState(private val menu: MenuItem) :
    (OfferFromUiState) -> OfferFromUiState {
    override fun invoke(currentState: OfferFromUiState): OfferFromUiState = currentState.copy(
        productName = currentState.productName.copy(value = menu.name)
    )
}
