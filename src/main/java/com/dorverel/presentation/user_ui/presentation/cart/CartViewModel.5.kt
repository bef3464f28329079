package com.dorverel.presentation.user_ui.presentation.cart

import androidx.lifecycle.viewModelScope
import com.dorverel.base.BaseViewModel
import kotlinx.coroutines.launch

class CartViewModel(
    private val getBranchesData: GetBranchesData,
    private val getLocationsUseCase: GetLocationsUseCase,
    private val getSettingsUseCase: GetSettingsUseCase,
    private val getPaymentProvidersUseCase: GetPaymentProvidersUseCase,
    private val getPaymentProviderMethodsUseCase: GetPaymentProviderMethodsUseCase,
    private val saveSelectedPaymentMethodUseCase: SaveSelectedPaymentMethodUseCase,
    private val placeOrderUseCase: PlaceOrderUseCase
) : BaseViewModel<CartEvent, CartState>(CartState())


{
    

    private fun increasedQty(itemId: Int) {

        viewModelScope.launch {
            setState { increasedQtyState(itemId) }
            // The state update comes first so that calcTotalCartPrice, which reads the state in
            // its own coroutine, sees the new quantity.
            calcTotalCartPrice()
        }
    }

    private fun decreasedQty(itemId: Int) {

        viewModelScope.launch {
            getState().menuDetailsItems.selectedMenuItems.find { item -> item.uniqueId == itemId }?.let {
                // At quantity 1 a decrease removes the item instead of leaving a zero-quantity
                // entry; an itemId with no match does nothing.
                if (it.qty == 1) {
                    setState { removeItemState(itemId) }
                    calcTotalCartPrice()
                } else {
                    setState { decreasedQtyState(itemId) }
                    calcTotalCartPrice()
                }
            }
        }
    }


    private fun saveCurrentItemOption() {
        viewModelScope.launch {
            val optionsArray = arrayListOf<AddOnDetails>()
            val subitemsArray = arrayListOf<SubItemAddOnDetails>()

            // For Options
            getState().currentMenuItemOptions.options.forEach { option ->

                option.options.forEach {
                    //If the value is selected
                    if (it.isSelected) {
                        // The first selected value always starts a new entry, because there is no
                        // last entry to compare with.
                        if (optionsArray.size == 0) {
                            optionsArray.add(
                                AddOnDetails(
                                    addOnType = option.title,
                                    addOnName = if (it.qty > 1) {
                                        "${it.qty} ${it.title}"
                                    } else {
                                        it.title
                                    },
                                    qty = it.qty
                                )
                            )
                        } else {
                            // Append to the last entry when it has the same add-on type
                            if (optionsArray.last().addOnType == option.title) {
                                // Only the last entry is checked, so options of the same type are
                                // merged only when they are selected one after another. For
                                // example, "2 Cheese" followed by Olives becomes "2 Cheese،
                                // Olives". The merged entry keeps the qty of its first option.
                                optionsArray[optionsArray.lastIndex] =
                                    optionsArray[optionsArray.lastIndex]
                                        .copy(addOnName = "${optionsArray[optionsArray.lastIndex].addOnName}${
                                            if (it.qty > 1) {
                                                "، ${it.qty} ${it.title}"
                                            } else {
                                                "، ${it.title}"
                                            }}")
                            } else {
                                optionsArray.add(
                                    AddOnDetails(
                                        addOnType = option.title,
                                        addOnName = if (it.qty > 1) {
                                            "${it.qty} ${it.title}"
                                        } else {
                                            it.title
                                        },
                                        qty = it.qty
                                    )
                                )
                            }
                        }
                    }
                }
            }

            // For SubItems
            getState().currentMenuItemOptions.subitems.forEach { subitem ->
                subitem.options.forEach { option ->
                    option.options.forEach {
                        if (it.isSelected) {
                            if (subitemsArray.size == 0) {
                                subitemsArray.add(
                                    SubItemAddOnDetails(
                                        title =subitem.name,
                                        addOnType = option.title,
                                        addOnName = if (it.qty > 1) {
                                            "${it.qty} ${it.title}"
                                        } else {
                                            it.title
                                        },
                                        qty = it.qty
                                    )
                                )
                            } else {
                                // Sub-item entries merge only when both the sub-item name and the
                                // add-on type match the last entry.
                                if (subitemsArray.last().addOnType == option.title &&
                                    subitemsArray.last().title == subitem.name) {
                                    // Only addOnName changes here; qty stays as set by the entry's
                                    // first option.
                                    subitemsArray[subitemsArray.lastIndex] =
                                        subitemsArray[subitemsArray.lastIndex]
                                            .copy(addOnName = "${subitemsArray[subitemsArray.lastIndex].addOnName}، ${it.title}")
                                } else {
                                    subitemsArray.add(
                                        SubItemAddOnDetails(
                                            title =subitem.name,
                                            addOnType = option.title,
                                            addOnName = if (it.qty > 1) {
                                                "${it.qty} ${it.title}"
                                            } else {
                                                it.title
                                            },
                                            qty = it.qty
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // Options are saved before the totals are recalculated, so the cart total reflects
            // them.
            setState {
                saveOptionsState(
                    options = optionsArray,
                    subItems = subitemsArray
                )
            }
            calcTotalCartPrice()
        }
    }

    private fun calcAdditionAndTotalPrice() {
        viewModelScope.launch {
            // Each selected value adds price * qty. For example, two values at 1.5 with qty 2 and
            // 1 add 4.5.
            var price: Double = 0.0
            getState().currentMenuItemOptions.options.forEach { option ->
                price += option.options.filter { it.isSelected }.sumOf { it.price * it.qty }
            }

            var subitemsPrice: Double = 0.0
            // For SubItems
            getState().currentMenuItemOptions.subitems.forEach { subitem ->
                subitemsPrice +=
                    subitem.options.sumOf { option ->
                        option.options.filter { it.isSelected }.sumOf { it.price * it.qty }
                    }
            }
            // Option and sub-item additions are passed separately, so the state decides how they
            // combine.
            setState { additionAndTotalPriceState(price, subitemsPrice) }
            calcTotalCartPrice()
        }
    }

    private fun calcTotalCartPrice() {
        viewModelScope.launch {
            val list = getState().menuDetailsItems.selectedMenuItems

            var totalQty = 0
            var totalPrice = 0.0
            var totalOldPrice = 0.0
                // Loop through the items and calculate the total price
            list.forEach { item ->
                totalQty += item.qty
                // For items with options, the unit price is the options' base price plus the
                // option and sub-item additions. For example, (20 + 5) * 2 = 50.
                totalPrice += if (item.hasOptions) {
                    if (item.menuItemOptions != null) {
                        ((item.menuItemOptions.price + item.menuItemOptions.optionsAndSubItemsOptionsAdditionsPrice) * item.qty)
                    } else {
                        // The lambda is only built, never run, so nothing is added for this item
                        { totalPrice += item.price * item.qty }
                        0.0
                    }
                } else {
                    (item.newPrice?.takeIf { it > 0 } ?: item.price) * item.qty
                }
            }
            list.forEach { item ->
            // Loop through the items and calculate the total old price
                totalOldPrice += if (item.hasOptions) {
                    if (item.menuItemOptions != null) {
                        ((item.menuItemOptions.oldPrice + item.menuItemOptions.optionsAndSubItemsOptionsAdditionsPrice) * item.qty)
                    } else {
                        // The lambda is only built, never run, so nothing is added for this item
                        { totalOldPrice += item.price * item.qty }
                        0.0
                    }
                } else {
                    // Old price always uses the base price, while the total prefers a positive
                    // newPrice. For example, price 10, newPrice 8 and qty 2 give a total of 16 and
                    // an old total of 20.
                    item.price *item.qty
                }
            }
            // Update the state with the total quantity and price
            setState { totalCartPriceState(totalQty, totalPrice, totalOldPrice) }
        }
    }

    /**
     * Unlike calcTotalCartPrice, this runs on the caller's thread without launching a coroutine,
     * and it writes the result through totalCartPriceAtStartState.
     */
    private fun calcTotalCartPriceAtStart() {
        val list = getState().menuDetailsItems.selectedMenuItems

        var totalQty = 0
        var totalPrice = 0.0
        var totalOldPrice = 0.0
        // Loop through the items and calculate the total price
        list.forEach { item ->
            totalQty += item.qty
            totalPrice += if (item.hasOptions) {
                if (item.menuItemOptions != null) {
                    ((item.menuItemOptions.price + item.menuItemOptions.optionsAndSubItemsOptionsAdditionsPrice) * item.qty)
                } else {
                    // The lambda is only built, never run, so nothing is added for this item
                    { totalPrice += item.price * item.qty }
                    0.0
                }
            } else {
                (item.newPrice?.takeIf { it > 0 } ?: item.price) * item.qty
            }
        }
        list.forEach { item ->
            // Loop through the items and calculate the total old price
            totalOldPrice += if (item.hasOptions) {
                if (item.menuItemOptions != null) {
                    ((item.menuItemOptions.oldPrice + item.menuItemOptions.optionsAndSubItemsOptionsAdditionsPrice) * item.qty)
                } else {
                    // The lambda is only built, never run, so nothing is added for this item
                    { totalOldPrice += item.price * item.qty }
                    0.0
                }
            } else {
                item.price *item.qty
            }
        }
        // Update the state with the total quantity and price
        setState { totalCartPriceAtStartState(totalQty, totalPrice, totalOldPrice) }
    }

    /**
     * This sums the qty of selected values rather than counting them, and it returns 0 when no
     * option has this id.
     */
    private fun getCountOfSelectedOptionsQty(optionId:Int):Int{
        var count=0
        getState().currentMenuItemOptions.options.find { option -> option.id == optionId }?.options?.filter {it.isSelected}?.forEach {
            count+=it.qty
        }
        return  count
    }

    /**
     * It returns 0 when either the sub-item id or the option id has no match.
     */
    private fun getCountOfSelectedSubitemOptionsQty(subItemId:Int,optionId:Int):Int{
        var count=0
        getState().currentMenuItemOptions.subitems.find { subitem -> subitem.id == subItemId }
            ?.options?.find { option -> option.id == optionId }?.options?.filter {it.isSelected}
            ?.forEach {
            count+=it.qty
        }
        return  count
    }
}
