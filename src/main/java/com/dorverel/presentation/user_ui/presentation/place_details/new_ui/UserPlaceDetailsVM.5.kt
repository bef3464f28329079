package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import androidx.lifecycle.viewModelScope
import com.dorverel.base.BaseViewModel
import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.user.menu.CategoryItem
import com.dorverel.domain.model.user.menu.MenuItem
import com.dorverel.domain.usecase.user_uc.cart.GetPlaceMenuDetailsCartUC
import com.dorverel.domain.usecase.user_uc.is_user_guest.IsUserGuestUC
import com.dorverel.domain.usecase.user_uc.menu.GetMenuItemsAndCategoriesUC
import com.dorverel.util.CloseOrOpen
import com.dorverel.util.canPlaceReceiveOrdersNow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UserPlaceDetailsVM(
    private val getMenuItemsAndCategoriesUC: GetMenuItemsAndCategoriesUC,
    private val getPlaceMenuDetailsCartUC: GetPlaceMenuDetailsCartUC,
    private val isUserGuestUC: IsUserGuestUC,
) : BaseViewModel<UserPlaceDetailsEvent, PlaceDetailsState>(PlaceDetailsState()) {

    // Menu
    private fun getMenuItemsAndCategories(merchantId: Int, placeId: Int, isRefresh: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            setState { menuLoadingUpdate(isRefresh) }
            // A menu already stored with the cart is used without a new request
            val placeMenuDetails = getPlaceMenuDetailsCartUC(placeId)
            // The stored menu is used only when both its items and its categories are non-empty.
            // Otherwise it falls through to a fresh request.
            if (placeMenuDetails != null && placeMenuDetails.allMenuItems.isNotEmpty() &&
                placeMenuDetails.categories.isNotEmpty()
            ) {
                // The stored menu is applied as it was saved, without the sorting and extra
                // categories added on the request path.
                setState { cachedMenuUpdate(placeMenuDetails) }
                setState { cachedCartUpdate(placeMenuDetails) }
                // Totals and per-item counts are rebuilt from the restored cart.
                calcTotalCartPrice()
                handleMenuItemOrder()
                return@launch
            }
            when (val result = getMenuItemsAndCategoriesUC(merchantId, placeId)) {
                is UseCaseResult.Success -> {
                    val sortedMenuItems = result.data.items.sortedByDescending { menuItemSortKey(it) }
                    val categoriesAndOffer =
                        addAllAndOrderCategoriesToMenuCategories(sortedMenuItems, result.data.categories)
                    setState { menuItemsAndCategoriesUpdate(sortedMenuItems, categoriesAndOffer) }
                    handleMenuItemOrder()
                }

                is UseCaseResult.Error -> {
                    setState { menuErrorUpdate(result) }
                }
            }
        }
    }

    private fun addAllAndOrderCategoriesToMenuCategories(
        menuItemsList: List<MenuItem>,
        categoriesList: List<CategoryItem>,
    ): Pair<List<CategoryItem>, Boolean> {
        val newCategoriesList = categoriesList.sortedBy { categorySortKey(it) }.toMutableList()
        // "All" is inserted only when the list has none, so a list that already has one is not
        // given a second.
        if (newCategoriesList.none { it.isAllCategory }) {
            newCategoriesList.add(0, CategoryItem(isAllCategory = true))
            setState { allCategoryUpdate() }
        }
        val isAddOfferCategory =
            if (newCategoriesList.none { it.isOfferCategory } && menuItemsList.any { it.hasOffer } == true) {
                newCategoriesList.add(0, CategoryItem(isOfferCategory = true))
                setState { offerCategoryUpdate() }
                true
            } else {
                false
            }
        return newCategoriesList to isAddOfferCategory
    }

    fun getFilteredMenuItems(category: CategoryItem): List<MenuItem> {
        return when {
            category.isAllCategory -> state.allMenuItems
            // "All" returns the full list, and "offer" keeps items with hasOffer. Any other
            // category matches on id against each item's categories.
            category.isOfferCategory -> state.allMenuItems.filter { menuItem -> menuItem.hasOffer }

            else -> state.allMenuItems.filter { menuItem -> menuItem.categories.any { it.id == category.id } }
        }
    }

    private fun calcTotalCartPrice() {
        viewModelScope.launch {
            var totalQuantity = 0
            var totalPrice = 0.0
            state.itemsAddedToCartList.forEach { item ->
                totalQuantity += item.qty
                if (item.hasOptions) {
                    item.menuItemOptions?.let {
                        // Each unit costs the base price plus its option additions. For example,
                        // (4.0 + 1.5) × 2 = 11.0.
                        totalPrice += (it.price + it.optionsAndSubItemsOptionsAdditionsPrice) * item.qty
                    } ?: { totalPrice += item.price * item.qty }
                } else {
                    // A newPrice of 0 or less falls back to price. For example, newPrice 0, price
                    // 5, qty 2 adds 10.
                    totalPrice += (item.newPrice.takeIf { it > 0 } ?: item.price) * item.qty
                }
            }
            setState { totalCartUpdate(totalQuantity, totalPrice) }
        }
    }

    private fun handleMenuItemOrder() {
        viewModelScope.launch {
            // Sums quantities per item id, because the cart list can hold the same item more than
            // once. For example, entries for id 7 with qty 1 and qty 2 give 7 → 3.
            val ordersCountForVariants: MutableMap<Int, Int> =
                state.itemsAddedToCartList.groupBy(
                    keySelector = { it.id },
                    valueTransform = { it.qty }
                ).mapValues { it.value.sum() }.toMutableMap()
            setState { menuItemOrderUpdate(ordersCountForVariants) }
        }
    }

    private fun startCurrentDateTimeCounter() {
        viewModelScope.launch {
            // Refreshes every 10 seconds until viewModelScope is cancelled.
            while (true) {
                delay(10_000)
                setState { dateTimeUpdate() }
            }
        }
    }

    private fun checkIsUserGuest() {
        viewModelScope.launch {
            val result = isUserGuestUC()
            when (result) {
                is UseCaseResult.Success -> {
                    setState { guestStatusUpdate(result) }
                    // User info is loaded only for non-guests.
                    if (!result.data) {
                        getUserInfo()
                    }
                }

                is UseCaseResult.Error -> {
                    setState { guestErrorUpdate() }
                }
            }
        }
    }

    private fun onClickAddItem(storeName: String, menuItem: MenuItem) {
        // Guests never add to the cart.
        if (state.isGuest) {
            setState { guestClickUpdate() }
        } else {
            when (state.placeCloseOrOpenStatus) {
                is CloseOrOpen.Open, is CloseOrOpen.OpenAllDay -> {
                    // Only Open carries a close time. It blocks orders once
                    // canPlaceReceiveOrdersNow rejects the close time with the place's minute
                    // margin. OpenAllDay skips this check.
                    if (state.placeCloseOrOpenStatus is CloseOrOpen.Open) {
                        if (canPlaceReceiveOrdersNow(
                                (state.placeCloseOrOpenStatus as CloseOrOpen.Open).closeTime,
                                state.placeDetails.place.timeUnitMinutesForNotReceiveOrders
                            )
                        ) {
                            // Items with options are not added here; their options are fetched
                            // first.
                            if (menuItem.hasOptions) {
                                setState { optionsClickUpdate() }
                                getItemOptions(menuItem.id)
                            } else {
                                // Appends rather than merging, so repeated taps add duplicate
                                // entries that handleMenuItemOrder counts.
                                setState { copy(itemsAddedToCartList = state.itemsAddedToCartList + menuItem) }
                                calcTotalCartPrice()
                                handleMenuItemOrder()
                                createAddToCartEvent(storeName, menuItem.name)
                            }
                        } else {
                            showPlaceNotReceiveOrdersErrorMessage()
                        }
                    } else {
                        if (menuItem.hasOptions) {
                            setState { optionsClickUpdate() }
                            getItemOptions(menuItem.id)
                        } else {
                            setState { copy(itemsAddedToCartList = state.itemsAddedToCartList + menuItem) }
                            calcTotalCartPrice()
                            handleMenuItemOrder()
                            createAddToCartEvent(storeName, menuItem.name)
                        }
                    }
                }

                else -> {
                    showPlaceCloseErrorMessage()
                }
            }
        }
    }

}
