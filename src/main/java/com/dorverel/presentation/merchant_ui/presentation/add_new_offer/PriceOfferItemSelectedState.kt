package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

import com.dorverel.domain.model.merchant.menu.MenuItem

/**
 * Copies the chosen menu item's name and price into the product name and before-price fields.
 * Price 12.5 becomes the text "12.5", which isPriceBeforeValid accepts.
 */
internal class PriceOfferItemSelectedState(
    val model: OfferFormViewModel,
    val item: MenuItem
) :
    (OfferFromUiState) -> OfferFromUiState {
    override fun invoke(prev: OfferFromUiState): OfferFromUiState {
        return prev.copy(
            productName = model.state.productName.copy(value = item.name),
            priceBefore = model.state.priceBefore.copy(value = item.price.toString())
        )
    }
}
