package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

import com.dorverel.domain.model.merchant.menu.MenuItem

/**
 * Menu bottom sheet item id lambda.
 *
 * Returns the menu item's id.
 */
internal object MenuBottomSheetItemId {

    /**
     * The operator lets the object be called like a function.
     */
    operator fun invoke(menuItem: MenuItem) = menuItem.id
}
