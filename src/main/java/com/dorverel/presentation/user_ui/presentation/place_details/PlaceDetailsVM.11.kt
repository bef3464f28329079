package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorverel.base.UseCaseResult
import com.dorverel.domain.usecase.user_uc.menu.GetMenuItemOptionsUC
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.util.toLogW
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PlaceDetailsVM(
    private val getMenuItemOptionsUC: GetMenuItemOptionsUC
) : ViewModel(), DefaultLifecycleObserver, MenuInteractions {

    private val _uiState = MutableStateFlow(PlaceDetailsScreenUiState())

    private var showPlaceCloseJob: Job? = null


    private fun getItemOptions(menuItemId: Int) {
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    isFetchingData = FormState.Fetching,
            ) }

            calcTotalCartPrice()

            val result = getMenuItemOptionsUC(menuItemId)
            when (result) {
                is UseCaseResult.Success -> {
                    // Sorting by id gives options a fixed display order whatever order the use
                    // case returns them in.
                    val sortedOptions = result.data.options
                        .sortedBy { it.id }
                    // Each subitem's nested options are sorted by id too, so subitems keep their
                    // own order and only their options are reordered.
                    val sortedSubItems = result.data.subitems
                        .map {
                            val sortedOptions = it.options
                                .sortedBy { option -> option.id }
                            it.copy(options = sortedOptions)
                        }
                    val sortedMenuItemOptions = result.data.copy(
                        options = sortedOptions,
                        subitems = sortedSubItems
                    )

                    // The cache is keyed by menuItemId, so fetching the same item again replaces
                    // its earlier entry.
                    _uiState.update {
                        it.copy(
                            isFetchingData = FormState.Success(null),
                            currentMenuItemOptions = sortedMenuItemOptions,
                            allMenuItemOptions = _uiState.value.allMenuItemOptions + (menuItemId to sortedMenuItemOptions)
                        )
                    }
                }

                is UseCaseResult.Error -> {
                    _uiState.update {
                        it.copy(
                            isFetchingData = FormState.Error(
                                message = result.message
                            ),
                        )
                    }
                }
            }
        }
    }

    private fun calcAdditionAndTotalPrice() {
        viewModelScope.launch {

            val itemPrice = _uiState.value.currentMenuItemOptions.price
            // Only selected entries count, each as price times qty. For example, selected 1.5 x 2
            // and 3.0 x 1 give 6.0.
            val optionsAdditionsPrice = _uiState.value.currentMenuItemOptions.options
                .sumOf { option ->
                    option.options
                        .filter { it.isSelected }
                        .sumOf { item -> item.price * item.qty }
                }
            val subItemsOptionsAdditionsPrice = _uiState.value.currentMenuItemOptions.subitems
                .sumOf { subitem ->
                    subitem.options
                        .sumOf { option ->
                            option.options
                                .filter { it.isSelected }
                                .sumOf { item -> item.price * item.qty }
                        }
                }

            // The stored addition excludes the base item price. The cart total adds the two and
            // multiplies by the cart quantity.
            _uiState.update {
                it.copy(
                    currentMenuItemOptions = _uiState.value.currentMenuItemOptions.copy(
                        optionsAndSubItemsOptionsAdditionsPrice = optionsAdditionsPrice + subItemsOptionsAdditionsPrice,
                    )
                )
            }

            calcTotalCartPrice()

            (
                "itemPrice: $itemPrice," +
                        " optionsAdditionsPrice: $optionsAdditionsPrice," +
                        " subItemsOptionsAdditionsPrice: $subItemsOptionsAdditionsPrice"
            ).toLogW()
        }
    }

    private fun getCountOfSelectedOptionsQty(optionId: Int): Int {

        val allOptions = _uiState.value.currentMenuItemOptions.options

        val option = allOptions.find { it.id == optionId }
        // This sums the selected quantities, not the number of selections. It is 0 when the option
        // id is not found or nothing is selected.
        val count = option?.options?.filter { it.isSelected }?.sumOf { it.qty } ?: 0

        return count
    }

    private fun getCountOfSelectedSubitemOptionsQty(subItemId: Int, optionId: Int): Int {

        val allSubItems = _uiState.value.currentMenuItemOptions.subitems
        val allOptions = allSubItems
            .find { it.id == subItemId }
            ?.options
        val option = allOptions
            ?.find { it.id == optionId }
        // This is 0 when either the subitem id or the option id is not found.
        val count = option
            ?.options
            ?.filter { it.isSelected }
            ?.sumOf { it.qty } ?: 0

        return count
    }


    // Items with options: (itemPrice + itemOptionsAndSubItemsOptionsAdditionsPrice) * qty
    private fun calcTotalCartPrice() {
        viewModelScope.launch {

            // The count is a sum of quantities, so one entry with qty 3 counts as 3.
            val selectedMenuItemsCount = _uiState.value.itemsAddedToCartList
                .sumOf { it.qty }

            var itemsWithOptionsTotalPrice = 0.0
            val allMenuItems = _uiState.value.allMenuItemOptions.values.toMutableList()
            val listWithOptionItems = _uiState.value.itemsAddedToCartList

            for (item in listWithOptionItems) {
                if (item.hasOptions) {
                    val menuItemOptions = item.menuItemOptions
                    // An item marked as having options but with null menuItemOptions adds nothing
                    // to the total.
                    if (menuItemOptions != null) {
                        itemsWithOptionsTotalPrice +=
                            (menuItemOptions.price + menuItemOptions.optionsAndSubItemsOptionsAdditionsPrice) * item.qty
                    }
                } else {
                    // A newPrice of 0.0 or less, or null, falls back to price. For example,
                    // newPrice 0.0, price 10.0 and qty 2 give 20.0.
                    itemsWithOptionsTotalPrice += (item.newPrice?.takeIf { it > 0.0 }
                        ?: item.price) * item.qty
                }
            }

            _uiState.update {
                it.copy(
                    selectedMenuItemsCount = selectedMenuItemsCount,
                    grandTotalPrice = itemsWithOptionsTotalPrice,
                )
            }

            (
                "totalPrice: $itemsWithOptionsTotalPrice," +
                        " selectedMenuItemsCount: $selectedMenuItemsCount"
            ).toLogW()
        }
    }

    private fun showPlaceCloseErrorMessage() {
         // The job is kept so the timed hide can be cancelled.
         showPlaceCloseJob = viewModelScope.launch {

            _uiState.update {
                it.copy(
                    showPlaceClosedMessage = true
                )
            }

            // The message stays visible for about 2000 ms before it is cleared.
            repeat(2) {
                delay(1000)
            }

            _uiState.update {
                it.copy(
                    showPlaceClosedMessage = false
                )
            }
        }
    }
}
