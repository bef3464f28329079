/*
 * Toggles one menu item in a price offer. An unselected item fills the name and before-price,
 * while a selected one clears them. The errors are then recomputed and the list is updated for
 * that item's id.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

import com.dorverel.domain.model.merchant.menu.MenuItem

suspend fun OfferFormViewModel.selectOneMenuItemInPriceOffer(menuItem: MenuItem) {
    if (menuItem.isSelected.not()) {
        setState(PriceOfferItemSelectedState(this, menuItem))
    } else {
        setState(PriceOfferItemDeselectedState(this))
    }
    setState(PriceOfferValidationState(this))
    updateListOnMenuItemSelectedForPriceOfferType(menuItem.id)
}
