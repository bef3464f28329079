package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorverel.domain.model.user.menu.CategoryItem
import com.dorverel.domain.model.user.menu.MenuItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PlaceDetailsVM : ViewModel(), DefaultLifecycleObserver, MenuInteractions {

    /**
     * One effect can wait in the buffer, so emit does not suspend while a collector is busy. With
     * no replay, an effect emitted while nothing collects is dropped.
     */
    private val _effect = MutableSharedFlow<PlaceDetailsUiEffect>(extraBufferCapacity = 1)
    private val _uiState = MutableStateFlow(PlaceDetailsScreenUiState())
    val uiState: StateFlow<PlaceDetailsScreenUiState> = _uiState.asStateFlow()
    override fun onClickEditMenuItem(menuItem: MenuItem) {
        if (uiState.value.isGuest) {
            viewModelScope.launch { _effect.emit(PlaceDetailsUiEffect.ShowLoginDialog) }
        } else {
            // Only these two status values allow editing; any other value shows the closed-place
            // error.
            if (uiState.value.mainBranchStatus == "open" || uiState.value.mainBranchStatus == "24") {
                // This null check is what makes the !! on the next lines hold.
                if (_uiState.value.allMenuItemOptions[menuItem.id] != null) {
                    _uiState.update {
                        it.copy(isSelectedEditItem = true, selectedMenuItemOption = _uiState.value.allMenuItemOptions[menuItem.id]!!.copy(orderedQty = menuItem.qty))
                    }
                    calcTotalCartPrice()
                }
            } else {
                showPlaceCloseErrorMessage()
            }
        }
    }

    private fun getFilteredMenuItems(category: CategoryItem): List<MenuItem> {
        return when {
            // The all-category check wins over the offer check when both flags are set.
            category.isAllCategory -> uiState.value.allMenuItems
            category.isOfferCategory -> uiState.value.allMenuItems.filter {
                it.hasOffer
            }

            else -> uiState.value.allMenuItems.filter { item ->
                item.categories.any { cat ->
                    cat.id == category.id
                }
            }
        }
    }

    private fun increasedQty(itemId: Int) {
        viewModelScope.launch {
            val menuItemOption = _uiState.value.allMenuItemOptions[itemId]
            _uiState.update { state ->
                state.copy(allMenuItems = _uiState.value.allMenuItems.map {
                    if (it.id == itemId) it.copy(qty = it.qty + 1) else it
                })
            }

            _uiState.update {
                it.copy(
                    filteredMenuItems = getFilteredMenuItems(uiState.value.selectedCategory),
                    allMenuItemOptions = menuItemOption?.let { option ->
                        it.allMenuItemOptions + (option.id to option.copy(orderedQty = it.allMenuItems.firstOrNull { it.id == itemId }?.qty ?: 1))
                    } ?: it.allMenuItemOptions
                )
            }
            calcTotalCartPrice()
        }
    }

    private fun decreasedQty(itemId: Int) {
        viewModelScope.launch {
            // The option is read before any update, so it holds the state from the start of the
            // call.
            val menuItemOption = _uiState.value.allMenuItemOptions[itemId]
            val menuItem = _uiState.value.allMenuItems.firstOrNull { it.id == itemId }

            // An unknown item id changes nothing.
            menuItem?.let {
                // The last unit is being removed, so the item drops to zero and its option entry
                // leaves the map.
                if (it.qty == 1) {
                    _uiState.update { state ->
                        state.copy(allMenuItems = _uiState.value.allMenuItems.map {
                            if (it.id == itemId) it.copy(qty = it.qty - 1) else it
                        })
                    }

                    // Last unit removed: drop the item's options from the cart
                    _uiState.update { state->
                        state.copy(
                            filteredMenuItems = getFilteredMenuItems(uiState.value.selectedCategory),
                            allMenuItemOptions = menuItemOption?.let { state.allMenuItemOptions - it.id } ?: state.allMenuItemOptions
                        )
                    }
                    calcTotalCartPrice()
                } else {
                    _uiState.update { state ->
                        state.copy(allMenuItems = _uiState.value.allMenuItems.map {
                            if (it.id == itemId) it.copy(qty = it.qty - 1) else it
                        })
                    }
                    _uiState.update {
                        it.copy(
                            filteredMenuItems = getFilteredMenuItems(uiState.value.selectedCategory),
                            allMenuItemOptions = menuItemOption?.let { option ->
                                it.allMenuItemOptions + (option.id to option.copy(orderedQty = it.allMenuItems.firstOrNull { it.id == itemId }?.qty?.takeIf { it != 0 } ?: 1))
                            } ?: it.allMenuItemOptions
                        )
                    }
                    calcTotalCartPrice()
                }
            }
        }
    }
}
