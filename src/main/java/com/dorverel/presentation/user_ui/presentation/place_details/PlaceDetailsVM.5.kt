package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorverel.domain.model.user.menu.CategoryItem
import com.dorverel.domain.model.user.menu.MenuItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PlaceDetailsVM : ViewModel(), DefaultLifecycleObserver, MenuInteractions {
    /**
     * One-shot effects, kept apart from the state so they are not shown again.
     */
    private val _effect = MutableSharedFlow<PlaceDetailsUiEffect>()

    private val _uiState = MutableStateFlow<PlaceDetailsScreenUiState>(PlaceDetailsScreenUiState())
    private val uiState: StateFlow<PlaceDetailsScreenUiState> = _uiState

    /**
     * Prepends the "all" category when missing and, if no offer category exists yet but some
     * item has an offer, prepends the offer category. The flag is true only when the offer
     * category was added here.
     */
    private fun addAllAndOrderCategoriesToMenuCategories(
        items: List<MenuItem>,
        categories: List<CategoryItem>,
    ): Pair<List<CategoryItem>, Boolean> {
        // Works on a copy, so the caller's list is never modified.
        val updatedCategories = categories.toMutableList()
        val hasAllCategory = updatedCategories.any { it.isAllCategory }

        if (!hasAllCategory) {
            updatedCategories.add(
                0, CategoryItem(isAllCategory = true)
            )
            // If an offer category is added below, it replaces this as the current category, and
            // the final order is offer, all, then the given categories.
            _uiState.update {
                it.copy(
                    currentCategory = CategoryItem(isAllCategory = true)
                )
            }
        }

        if (updatedCategories.any { it.isOfferCategory }) {
            return updatedCategories to false
        }

        val offerItems = items.filter { it.hasOffer }

        if (offerItems.isEmpty()) {
            return updatedCategories to false
        }

        updatedCategories.add(
            0, CategoryItem(isOfferCategory = true)
        )

        _uiState.update {
            it.copy(
                currentCategory = CategoryItem(id = -1, isOfferCategory = true)
            )
        }

        return updatedCategories to true

    }

    override fun onCLickCategory(category: CategoryItem) {
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    currentCategory = category,
                    filteredMenuItems = getFilteredMenuItems(category)
                )
            }
        }
    }

    override fun onCloseMenuItemOptionsView() {
        // Closing only asks for confirmation; the sheet stays open until confirmed.
        _uiState.update { it.copy(showCloseMenuItemOptionsDialog = true) }
    }

    override fun onConfirmCloseMenuItemOptionsView() {
        _uiState.update {
            it.copy(
                showCloseMenuItemOptionsDialog = false,
                isShowingMenuOptionsSheet = false
            )
        }
        // The cart total is recalculated once the sheet is closed.
        calcTotalCartPrice()
    }

    override fun onDismissCloseMenuItemOptionsView() {
        _uiState.update { it.copy(showCloseMenuItemOptionsDialog = false) }
    }

    override fun onClickMenuItem(menuItem: MenuItem) {

        // Guests are asked to log in instead of ordering. The effect flow has no replay, so the
        // dialog is lost if nothing is collecting.
        if (uiState.value.isGuest) {
            viewModelScope.launch {
                _effect.emit(PlaceDetailsUiEffect.ShowLoginDialog)
            }
            return
        }

        // Only the statuses "open" and "24" let an item be selected; any other value, including an
        // unknown string, shows the closed-place message instead.
        if (
            uiState.value.mainBranchStatus != "open" &&
            uiState.value.mainBranchStatus != "24"
        ) {
            showPlaceCloseErrorMessage()
            return
        }

        // Items without options do nothing here.
        if (menuItem.hasOptions) {
            if (menuItem.qty > 0) {

                // Options fetched earlier are reused. A positive quantity on the menu item
                // overrides the cached quantity, so the sheet shows what is already ordered.
                if (_uiState.value.allMenuItemOptions[menuItem.id] != null) {

                    _uiState.update {
                        it.copy(
                            isShowingMenuOptionsSheet = true,
                            currentMenuItemOptions = _uiState.value.allMenuItemOptions[menuItem.id]!!.copy(
                                qty = menuItem.qty
                            )
                        )
                    }
                    calcTotalCartPrice()

                } else {
                    // The sheet opens before the options arrive, and getItemOptions fills it in.
                    _uiState.update { it.copy(isShowingMenuOptionsSheet = true) }
                    getItemOptions(menuItemId = menuItem.id)
                }

            } else {

                // With no quantity, the cached options are shown with whatever quantity they
                // already hold.
                if (_uiState.value.allMenuItemOptions[menuItem.id] != null) {

                    _uiState.update {
                        it.copy(
                            isShowingMenuOptionsSheet = true,
                            currentMenuItemOptions = _uiState.value.allMenuItemOptions[menuItem.id]!!
                        )
                    }
                    calcTotalCartPrice()

                } else {
                    _uiState.update { it.copy(isShowingMenuOptionsSheet = true) }
                    getItemOptions(menuItemId = menuItem.id)
                }


            }
        }

    }

    override fun onSelectOptionPickItem(optionId: Int, itemOptionId: Int) {
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    currentMenuItemOptions = _uiState.value.currentMenuItemOptions.copy(
                        options = _uiState.value.currentMenuItemOptions.options.map { option ->
                            if (option.id == optionId) {
                                // Pick options are single choice: selecting one item clears every
                                // other item in the same option group, while other groups stay
                                // unchanged.
                                option.copy(
                                    options = option.options.map { itemOption ->
                                        if (itemOption.id == itemOptionId) {
                                            itemOption.copy(isSelected = true)
                                        } else {
                                            itemOption.copy(isSelected = false)
                                        }
                                    }
                                )
                            } else {
                                option
                            }
                        }
                    )
                )
            }
            // Prices follow every selection change.
            calcAdditionAndTotalPrice()
        }
    }

    override fun onSelectOptionAdditionWithoutQuantityItem(optionId: Int, itemOptionId: Int) {
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    currentMenuItemOptions = _uiState.value.currentMenuItemOptions.copy(
                        options = _uiState.value.currentMenuItemOptions.options.map { option ->
                            if (option.id == optionId) {
                                option.copy(
                                    options = option.options.map { itemOption ->
                                        if (itemOption.id == itemOptionId) {
                                            // Additions without quantity toggle on their own, so
                                            // several can be selected in one group and tapping
                                            // again deselects.
                                            itemOption.copy(isSelected = !itemOption.isSelected)
                                        } else {
                                            itemOption
                                        }
                                    }
                                )
                            } else {
                                option
                            }
                        }
                    )
                )
            }
            calcAdditionAndTotalPrice()
        }
    }

}
