/*
 * Handles a tap on a menu item in a percentage offer, where at most one item may be selected. It
 * first updates the product name and its error flag, then rewrites every item's selection, and
 * last applies UpdateMenuItemsState, which also turns all-products mode off.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

import com.dorverel.domain.model.merchant.menu.MenuItem

internal suspend fun OfferFormViewModel.selectOneMenuItemInPercentageOffer(menu: MenuItem) {
    // An item not yet selected becomes the product; its name is shown.
    if (!menu.isSelected) {
        setState(reducer = SelectMenuItemNameState(menu))
        setState(reducer = SelectMenuItemNameValidationState)
    } else {
        // A selected item in all-products mode stays selected, so its name replaces the label;
        // otherwise tapping deselects it and the name is cleared.
        if (state.isAllProductsSelected) {
            setState(reducer = SelectMenuItemNameRefreshState(menu))
            setState(reducer = SelectMenuItemNameRefreshValidationState)
        } else {
            setState(reducer = ClearProductNameState)
            setState(reducer = ClearProductNameValidationState)
        }
    }

    // Only the tapped item can stay selected; leaving "all products" mode keeps it selected, otherwise it toggles.
    val updatedItems = state.allMenuItems.map {
        if (it.id == menu.id) {
            it.copy(isSelected = state.isAllProductsSelected || !it.isSelected)
        } else {
            it.copy(isSelected = false)
        }
    }
    // For example, with A and B in all-products mode, tapping A leaves only A selected and mode
    // off.
    setState(reducer = UpdateMenuItemsState(updatedMenuItems = updatedItems, model = this))
}
