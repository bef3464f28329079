package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorverel.domain.model.user.menu.OptionType
import com.dorverel.presentation.user_ui.presentation.cart.AddOnDetails
import com.dorverel.presentation.user_ui.presentation.cart.SubItemAddOnDetails
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PlaceDetailsVM : ViewModel(), DefaultLifecycleObserver, MenuInteractions {

    // UI
    private val _uiState = MutableStateFlow(PlaceDetailsScreenUiState())

    /**
     * Quantity never drops below 1; at 1 a decrease does nothing and the total is not recomputed.
     */
    override fun onDecreaseCurrentMenuItemOptionsQty() {
        if (_uiState.value.currentMenuItemOptions.qty > 1) {
            _uiState.update {
                it.copy(
                    currentMenuItemOptions = _uiState.value.currentMenuItemOptions.copy(
                        qty = _uiState.value.currentMenuItemOptions.qty - 1
                    )
                )
            }
            calcTotalCartPrice()
        }
    }

    /**
     * Every Pick option, on the item and on each subitem, needs at least one selected choice
     * before the item can go to the cart.
     */
    override fun onClickAddCurrentMenuItemOptionsToCart(storeName: String, productName: String) {
        viewModelScope.launch {

            // required (Pick) options that have no selection yet, for the item and for each subitem
            val missingOptions = uiState.value.currentMenuItemOptions.options
                .filter { it.type == OptionType.Pick && it.options.none { it.isSelected } }
                .map { it.title } + uiState.value.currentMenuItemOptions.subitems
                .flatMap { subitem ->
                    subitem.options
                        .filter { it.type == OptionType.Pick && it.options.none { it.isSelected } }
                        .map { "${it.title} لـ ${subitem.name}" }
                }

            // These steps run only when every Pick option has a selection.
            if (missingOptions.isEmpty()) {
                saveCurrentMenuItemOptionsToCart()
                handleMenuItemOrder()
                createAddToCartEvent(storeName, productName)
            } else {
                _uiState.update {
                    it.copy(
                        toastMsg = "لم يتم تحديد الخيارات التالية: ${missingOptions.joinToString(" - ")}",
                        showToast = true
                    )
                }
                // The message stays visible for 2 seconds and is then cleared.
                delay(2000)
                _uiState.update {
                    it.copy(
                        toastMsg = null,
                        showToast = false
                    )
                }
            }
        }
    }

    /**
     * Consecutive selected choices under the same option title merge into one entry with names
     * joined by "، ". For example, Sauce with Ketchup (qty 1) and Mayo (qty 2) becomes "Ketchup، 2
     * Mayo". The entry keeps the first choice's qty.
     */
    private fun saveCurrentMenuItemOptionsToCart() {
        viewModelScope.launch {
            val addToCartList: MutableList<AddOnDetails> = mutableListOf()
            _uiState.value.currentMenuItemOptions.options
                .forEach { option ->
                    option.options.filter { it.isSelected }
                        .forEach { selectedOption ->
                            if (addToCartList.isNotEmpty() && addToCartList.last().addOnType == option.title) {
                                // Only the last entry is compared, so just adjacent matching
                                // titles are merged.
                                addToCartList[addToCartList.lastIndex] =
                                    addToCartList[addToCartList.lastIndex].copy(
                                        addOnName =
                                        "${addToCartList[addToCartList.lastIndex].addOnName}، ${if (selectedOption.qty > 1) "${selectedOption.qty} ${selectedOption.title}" else selectedOption.title}",
                                    )
                            } else {
                                addToCartList.add(
                                    AddOnDetails(
                                        addOnName = if (selectedOption.qty > 1) "${selectedOption.qty} ${selectedOption.title}" else selectedOption.title,
                                        addOnType = option.title,
                                        qty = selectedOption.qty
                                    )
                                )
                            }
                        }
                }
            // Subitem entries merge only when both the option title and the subitem name match the
            // last entry.
            val subAddToCartList: MutableList<SubItemAddOnDetails> = mutableListOf()
            _uiState.value.currentMenuItemOptions.subitems.forEach { subitem ->
                subitem.options.forEach { option ->
                    option.options.filter { it.isSelected }.forEach { selectedOption ->
                        if (subAddToCartList.isNotEmpty() && subAddToCartList.last().addOnType == option.title && subAddToCartList.last().title == subitem.name) {
                            subAddToCartList[subAddToCartList.lastIndex] =
                                subAddToCartList[subAddToCartList.lastIndex].copy(
                                    addOnName = "${subAddToCartList[subAddToCartList.lastIndex].addOnName}، ${selectedOption.title}",
                                )
                        } else {
                            subAddToCartList.add(
                                SubItemAddOnDetails(
                                    addOnName = if (selectedOption.qty > 1) "${selectedOption.qty} ${selectedOption.title}" else selectedOption.title,
                                    addOnType = option.title,
                                    title = subitem.name,
                                    qty = selectedOption.qty
                                )
                            )
                        }
                    }
                }
            }

            // If no menu item has this id, nothing is added, but the sheet still closes and the
            // total is recomputed.
            val menuItem = uiState.value.allMenuItems.find {
                it.id == uiState.value.currentMenuItemOptions.id
            }

            if (menuItem != null) {
                _uiState.update {
                    it.copy(
                        itemsAddedToCartList = it.itemsAddedToCartList + menuItem.copy(
                            menuItemOptions = it.currentMenuItemOptions,
                            addOnList = addToCartList,
                            subItemsList = subAddToCartList,
                            cartQty = it.currentMenuItemOptions.qty,
                        )
                    )
                }
            }

            _uiState.update {
                it.copy(
                    showMenuOptionsBottomSheet = false,
                )
            }

            // The filtered list is rebuilt after the cart list changes.
            _uiState.update {
                it.copy(
                    filteredMenuItems = getFilteredMenuItems(uiState.value.selectedCategory)
                )
            }

            calcTotalCartPrice()
        }
    }


}
