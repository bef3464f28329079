package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import androidx.lifecycle.viewModelScope
import com.dorverel.base.BaseViewModel
import com.dorverel.util.toLogW
import kotlinx.coroutines.launch

/**
 * Every handler rebuilds the menu item's options with copy instead of mutating them, then
 * recomputes the prices.
 */
class UserPlaceDetailsVM : BaseViewModel<UserPlaceDetailsEvent, PlaceDetailsState>() {

    /** Decreases the quantity of an addition-with-quantity item inside an option. */
    private fun onDecreaseOptionAdditionWithQuantityItem(optionId: Int, itemOptionId: Int) {
        viewModelScope.launch {
            // Only the option with a matching id and the item with a matching id inside it are
            // replaced. An unknown id leaves the state as it was but still triggers a price
            // recalculation.
            setState {
                copy(
                    currentMenuItemOptions = currentMenuItemOptions.copy(
                        options = currentMenuItemOptions.options.map { option ->
                            if (option.id != optionId) option
                            else option.copy(options = option.options.map { item ->
                                if (item.id != itemOptionId) item
                                else {
                                    // The count never goes below 0, so decreasing an item already
                                    // at 0 leaves it at 0 instead of going negative.
                                    val qty = (item.qty - 1).coerceAtLeast(0)
                                    // Selection follows the count, so lowering 1 to 0 deselects
                                    // the item and the price sums skip it.
                                    item.copy(qty = qty, isSelected = qty > 0)
                                }
                            })
                        }
                    )
                )
            }
            // The recalculation launches its own coroutine and reads the state after the change
            // above.
            calcAdditionAndTotalPrice()
        }
    }

    /** Recalculate cart prices after any option/subitem selection change. */
    private fun calcAdditionAndTotalPrice() {
        viewModelScope.launch {
            // itemPrice is only read for the log line below.
            val itemPrice = state.currentMenuItemOptions.price

            // Each selected item adds price × qty. For example, a selected item priced 5 with qty
            // 2 adds 10, and unselected items add nothing whatever their qty.
            val optionsAdditionsPrice = state.currentMenuItemOptions.options.sumOf { option ->
                option.options
                    .filter { it.isSelected }
                    .sumOf { selectedItem ->
                        selectedItem.price * selectedItem.qty
                    }
            }

            // Options nested in subitems are priced the same way but kept in their own total,
            // separate from the top-level options.
            val subItemsOptionsAdditionsPrice = state.currentMenuItemOptions.subitems.sumOf { subItem ->
                subItem.options.sumOf { option ->
                    option.options
                        .filter { it.isSelected }
                        .sumOf { selectedItem ->
                            selectedItem.price * selectedItem.qty
                        }
                }
            }

            setState {
                copy(
                    optionsAdditionsPrice = optionsAdditionsPrice,
                    subItemsOptionsAdditionsPrice = subItemsOptionsAdditionsPrice
                )
            }
            // This is called after the new addition totals are written to state, so the cart total
            // is computed from them.
            calcTotalCartPrice()

            "itemPrice: $itemPrice, optionsAdditionsPrice: $optionsAdditionsPrice, subItemsOptionsAdditionsPrice: $subItemsOptionsAdditionsPrice".toLogW()
        }
    }

    /** Sums the quantities of the selected items in the given option. */
    private fun getCountOfSelectedOptionsQty(
        optionId: Int
    ) = state.currentMenuItemOptions.options
        .find { it.id == optionId }?.options
        ?.filter { it.isSelected }?.sumOf { it.qty } ?: 0

    /** Selects a pick item of an option. */
    private fun onSelectOptionPickItem(
        optionId: Int,
        itemOptionId: Int
    ) {
        viewModelScope.launch {
            // A pick option is single-choice. Every item in the option is rewritten, so the chosen
            // one becomes selected and all others are cleared.
            setState {
                copy(
                    currentMenuItemOptions = currentMenuItemOptions.copy(
                        options = currentMenuItemOptions.options.map { option ->
                            if (option.id != optionId) option
                            else option.copy(options = option.options.map { item ->
                                item.copy(isSelected = item.id == itemOptionId)
                            })
                        }
                    )
                )
            }
            calcAdditionAndTotalPrice()
        }
    }

    /** Selects an addition-with-quantity item inside an option. */
    private fun onSelectOptionAdditionWithQuantityItem(
        optionId: Int,
        itemOptionId: Int
    ) {
        viewModelScope.launch {
            // Each call adds one to the count and marks the item selected. The count has no upper
            // limit here.
            setState {
                copy(
                    currentMenuItemOptions = currentMenuItemOptions.copy(
                        options = currentMenuItemOptions.options.map { option ->
                            if (option.id != optionId) option
                            else option.copy(options = option.options.map { item ->
                                if (item.id != itemOptionId) item
                                else item.copy(isSelected = true, qty = item.qty + 1)
                            })
                        }
                    )
                )
            }
            calcAdditionAndTotalPrice()
        }
    }

    /** Selects an addition-without-quantity item inside an option. */
    private fun onSelectOptionAdditionWithoutQuantityItem(
        optionId: Int,
        itemOptionId: Int
    ) {
        viewModelScope.launch {
            // This toggles the selection and leaves qty unchanged, so a second tap deselects the
            // item.
            setState {
                copy(
                    currentMenuItemOptions = currentMenuItemOptions.copy(
                        options = currentMenuItemOptions.options.map { option ->
                            if (option.id != optionId) option
                            else option.copy(options = option.options.map { item ->
                                if (item.id != itemOptionId) item
                                else item.copy(isSelected = !item.isSelected)
                            })
                        }
                    )
                )
            }
            calcAdditionAndTotalPrice()
        }
    }

    /** Same as [onSelectOptionPickItem] but scoped to an option nested inside a subitem. */
    private fun onSelectSubItemOptionPickItem(
        subItemId: Int,
        optionId: Int,
        itemOptionId: Int
    ) {
        viewModelScope.launch {
            // Only the matching option inside the matching subitem changes. Other subitems keep
            // their selections.
            setState {
                copy(
                    currentMenuItemOptions = currentMenuItemOptions.copy(
                        subitems = currentMenuItemOptions.subitems.map { subItem ->
                            if (subItem.id != subItemId) subItem
                            else subItem.copy(options = subItem.options.map { option ->
                                if (option.id != optionId) option
                                else option.copy(options = option.options.map { item ->
                                    item.copy(isSelected = item.id == itemOptionId)
                                })
                            })
                        }
                    )
                )
            }
            calcAdditionAndTotalPrice()
        }
    }

    /** Same as [onSelectOptionAdditionWithoutQuantityItem] but scoped to a subitem's option. */
    private fun onSelectSubItemOptionAdditionWithoutQuantityItem(
        subItemId: Int,
        optionId: Int,
        itemOptionId: Int
    ) {
        viewModelScope.launch {
            // This toggles only the matching item in the subitem's option and leaves its qty as it
            // is.
            setState {
                copy(
                    currentMenuItemOptions = currentMenuItemOptions.copy(
                        subitems = currentMenuItemOptions.subitems.map { subItem ->
                            if (subItem.id != subItemId) subItem
                            else subItem.copy(options = subItem.options.map { option ->
                                if (option.id != optionId) option
                                else option.copy(options = option.options.map { item ->
                                    if (item.id != itemOptionId) item
                                    else item.copy(isSelected = !item.isSelected)
                                })
                            })
                        }
                    )
                )
            }
            calcAdditionAndTotalPrice()
        }
    }

    /** Same as [onSelectOptionAdditionWithQuantityItem] but scoped to a subitem's option. */
    private fun onSelectSubItemOptionAdditionWithQuantityItem(
        subItemId: Int,
        optionId: Int,
        itemOptionId: Int
    ) {
        viewModelScope.launch {
            // This increments the count inside the subitem's option with no upper limit and always
            // marks the item selected.
            setState {
                copy(
                    currentMenuItemOptions = currentMenuItemOptions.copy(
                        subitems = currentMenuItemOptions.subitems.map { subItem ->
                            if (subItem.id != subItemId) subItem
                            else subItem.copy(options = subItem.options.map { option ->
                                if (option.id != optionId) option
                                else option.copy(options = option.options.map { item ->
                                    if (item.id != itemOptionId) item
                                    else item.copy(isSelected = true, qty = item.qty + 1)
                                })
                            })
                        }
                    )
                )
            }
            calcAdditionAndTotalPrice()
        }
    }
}
