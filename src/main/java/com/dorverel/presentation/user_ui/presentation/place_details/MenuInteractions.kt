/*
 * Declares the callbacks a menu screen sends user actions through. They cover tab and category
 * choice; opening, editing and adding menu items; the per-item options view with its note,
 * quantity and close flow; payment; and choices inside options and nested sub-item options.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import com.dorverel.domain.model.user.menu.CategoryItem
import com.dorverel.domain.model.user.menu.MenuItem
import com.dorverel.util.ActiveTab

interface MenuInteractions {
    fun showBusyPopUp()

    fun onClickTab(tab: ActiveTab)

    fun onCLickCategory(category: CategoryItem)

    fun onClickMenuItem(menuItem: MenuItem)

    fun onClickEditMenuItem(menuItem: MenuItem)

    /**
     * Takes only the store and product names, so the option choices, note and quantity set through
     * the other callbacks are not passed as parameters here.
     */
    fun onClickAddCurrentMenuItemOptionsToCart(storeName: String, productName: String)

    fun onClickAddItem(storeName: String, menuItem: MenuItem)

    fun onDismissCloseMenuItemOptionsView()

    fun onConfirmCloseMenuItemOptionsView()

    fun onCloseMenuItemOptionsView()

    fun onChangeNote(note: String)
    fun onDecreaseCurrentMenuItemOptionsQty()

    fun onIncreaseCurrentMenuItemOptionsQty()

    fun onClickPay()

    /**
     * Each option callback gets the option's id and the chosen item option's id, and the sub-item
     * variants below take subItemId as an extra first argument.
     */
    fun onSelectOptionPickItem(optionId: Int, itemOptionId: Int)
    fun onSelectOptionAdditionWithoutQuantityItem(optionId: Int, itemOptionId: Int)

    fun onIncreaseOptionAdditionWithQuantityItem(optionId: Int, itemOptionId: Int)

    fun onDecreaseOptionAdditionWithQuantityItem(optionId: Int, itemOptionId: Int)

    fun onSelectOptionAdditionWithQuantityItem(optionId: Int, itemOptionId: Int)

    fun onSelectSubItemOptionPickItem(subItemId: Int, optionId: Int, itemOptionId: Int)

    fun onSelectSubItemOptionAdditionWithoutQuantityItem(subItemId: Int, optionId: Int, itemOptionId: Int)

    fun onIncreaseSubItemOptionAdditionWithQuantityItem(subItemId: Int, optionId: Int, itemOptionId: Int)

    fun onDecreaseSubItemOptionAdditionWithQuantityItem(subItemId: Int, optionId: Int, itemOptionId: Int)

    fun onSelectSubItemOptionAdditionWithQuantityItem(subItemId: Int, optionId: Int, itemOptionId: Int)

    fun onMenuItemQtyIncreased(itemId: Int)

    fun onMenuItemQtyDecreased(itemId: Int)
}
