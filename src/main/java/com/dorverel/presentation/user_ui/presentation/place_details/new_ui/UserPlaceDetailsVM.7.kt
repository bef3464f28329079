package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import androidx.lifecycle.viewModelScope
import com.dorverel.base.BaseViewModel
import com.dorverel.data.local.objects.PlaceMenuDetails
import com.dorverel.domain.model.user.menu.OptionType
import com.dorverel.domain.usecase.user_uc.cart.AddPlaceMenuDetailsCartUC
import com.dorverel.presentation.user_ui.presentation.cart.AddOnDetails
import com.dorverel.presentation.user_ui.presentation.cart.SubItemAddOnDetails
import com.dorverel.util.CloseOrOpen
import com.dorverel.util.canPlaceReceiveOrdersNow
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UserPlaceDetailsVM(
    private val addPlaceMenuDetailsCartUC: AddPlaceMenuDetailsCartUC,
) : BaseViewModel<UserPlaceDetailsEvent, PlaceDetailsState>() {
    /**
     * placeId is read once when the view model is created.
     */
    val placeId = MyCache.entityPlaceId
    private fun showBusyPopUp() {
        viewModelScope.launch {
            setState { copy(isBusyPopUpVisible = true) }
            // The busy pop-up hides itself after 2000 ms.
            delay(2000)
            setState { copy(isBusyPopUpVisible = false) }
        }
    }
    private fun onClickAddCurrentMenuItemOptionsToCart(
        storeName: String,
        productName: String,
    ) {
        viewModelScope.launch {
            val groupMenuItems = state.currentMenuItemOptions
            groupMenuItems.let {
                // Pick options without any selected item are still missing
                val mainItems = it.options
                    .filter { option ->
                        option.type == OptionType.Pick && option.options.all { opt -> !opt.isSelected }
                    }
                    .map { option ->
                        option.title
                    }
                // Missing Pick options of sub-items also carry the sub-item name, so the message
                // can tell apart the same option title under different sub-items.
                val subItems = it.subitems.flatMap { item ->
                    item.options
                        .filter { option ->
                            option.type == OptionType.Pick && option.options.all { opt -> !opt.isSelected }
                        }
                        .map { option ->
                            "${option.title} لـ ${item.name}"
                        }
                }
                val totalMissingOptions =
                    mainItems + subItems
                if (totalMissingOptions.isEmpty()) {
                    // Saving runs in its own launched coroutine, started before
                    // handleMenuItemOrder and the add-to-cart event.
                    saveCurrentMenuItemOptionsToCart()
                    handleMenuItemOrder()
                    createAddToCartEvent(storeName, productName)
                } else {
                    // All missing titles are joined with " - " into one message, which is hidden
                    // again after 2 seconds.
                    val message = "لم يتم تحديد الخيارات التالية: ${
                        totalMissingOptions.joinToString(" - ")
                    }"
                    setState {
                        copy(
                            isShowOptionsErrorMessage = true,
                            optionsErrorMessage = message
                        )
                    }
                    delay(2000)
                    setState {
                        copy(isShowOptionsErrorMessage = false)
                    }
                }
            }
        }
    }
    private fun saveCurrentMenuItemOptionsToCart() {
        viewModelScope.launch {
            val groupMenuItems = state.currentMenuItemOptions
            val additionsList = mutableListOf<AddOnDetails>()
            groupMenuItems.options.forEach { option ->
                option.options.forEach { item ->
                    if (item.isSelected) {
                        // Items of the same option are joined into one entry
                        if (additionsList.isNotEmpty() && additionsList.last().addOnType == option.title) {
                            val lastEntry = additionsList.last()
                            val updatedEntry = lastEntry.copy(
                                addOnName = "${lastEntry.addOnName}، ${
                                    if (item.qty > 1) "${item.qty} ${item.title}" else item.title
                                }"
                            )
                            additionsList[additionsList.lastIndex] = updatedEntry
                        } else {
                            // A quantity prefix is added only above 1. For example, qty 2 of
                            // "Cheese" gives "2 Cheese", and qty 1 gives "Cheese".
                            additionsList.add(
                                AddOnDetails(
                                    addOnType = option.title,
                                    addOnName = "${if (item.qty > 1) "${item.qty} ${item.title}" else item.title}",
                                    qty = item.qty
                                )
                            )
                        }
                    }
                }
            }
            val additionsListForSubitem =
                mutableListOf<SubItemAddOnDetails>()
            groupMenuItems.subitems.forEach { subitem ->
                subitem.options.forEach { option ->
                    option.options.forEach { item ->
                        if (item.isSelected) {
                            // Sub-item entries merge only when both the option title and the
                            // sub-item name match the last entry. This keeps two sub-items that
                            // share an option title in separate entries.
                            if (additionsListForSubitem.isNotEmpty() && additionsListForSubitem.last().addOnType == option.title && additionsListForSubitem.last().title == subitem.name) {
                                val lastEntry = additionsListForSubitem.last()
                                val updatedEntry = lastEntry.copy(
                                    addOnName = "${lastEntry.addOnName}، ${item.title}"
                                )
                                additionsListForSubitem[additionsListForSubitem.lastIndex] =
                                    updatedEntry
                            } else {
                                additionsListForSubitem.add(
                                    SubItemAddOnDetails(
                                        title = subitem.name,
                                        addOnType = option.title,
                                        addOnName = "${
                                            if (item.qty > 1) "${item.qty} ${item.title}" else item.title
                                        }",
                                        qty = item.qty
                                    )
                                )
                            }
                        }
                    }
                }
            }
            // The cart line is copied from allMenuItems by id. If no item matches, nothing is
            // added, but the screen still closes and totals are recomputed.
            val matchedMenuItem = state.allMenuItems.firstOrNull {
                it.id == state.currentMenuItemOptions.id
            }
            matchedMenuItem?.let { menuItem ->
                setState {
                    copy(
                        itemsAddedToCartList = itemsAddedToCartList + menuItem.copy(
                            additionsList = additionsList,
                            additionsListForSubitem = additionsListForSubitem,
                            qty = state.currentItemQty
                        )
                    )
                }
            }
            setState { copy(isOpenAddItemToCartScreen = false) }
            // The count is the number of cart lines, not the sum of their quantities.
            setState { copy(cartItemsCount = state.itemsAddedToCartList.size) }
            calcTotalCartPrice()
        }
    }
    private fun onClickPay() {
        // Guests are stopped before any open/closed check or cart write.
        if (state.isGuest) {
            setState { copy(isShowLoginDialog = true) }
            return
        }
        val closeTime: String
        val closeOrOpen = state.placeCloseOrOpenStatus
        // Only Open and OpenAllDay let the order proceed. Any other status shows the closed
        // message and returns.
        if (closeOrOpen is CloseOrOpen.Open || closeOrOpen is CloseOrOpen.OpenAllDay) {
            closeTime = when (closeOrOpen) {
                is CloseOrOpen.Open -> {
                    // An Open place can still refuse orders within its waiting minutes before
                    // closeTime.
                    if (!canPlaceReceiveOrdersNow(
                            closeTime = closeOrOpen.closeTime,
                            waitingTimeInMinutes = state.placeDetails.place.timeUnitMinutesForNotReceiveOrders
                        )
                    ) {
                        showPlaceNotReceiveOrdersErrorMessage()
                        return
                    }
                    closeOrOpen.closeTime
                }

                else -> "0"
            }

        } else {
            showPlaceCloseErrorMessage()
            return
        }
        viewModelScope.launch {
            addPlaceMenuDetailsCartUC(
                placeId,
                PlaceMenuDetails(
                    placeId = placeId,
                    userID = state.placeDetails.place.user.id,
                    storeName = state.placeDetails.place.merchantName,
                    productName = state.placeDetails.place.title,
                    departmentName = state.placeDetails.place.title,
                    latitude = state.placeDetails.place.latitude,
                    longitude = state.placeDetails.place.longitude,
                    categories = state.categories,
                    allMenuItems = state.allMenuItems,
                    selectedItems = state.itemsAddedToCartList,
                    allMenuItemOptions = state.allMenuItemOptions
                )
            )
            setState { copy(isOpenCartScreen = false) }
            // The cart screen is opened only after the cart is handed to
            // addPlaceMenuDetailsCartUC.
            setEffect { UserPlaceDetailsEffect.OpenCart(closeTime) }
        }

    }
    private fun onIncreaseOptionAdditionWithQuantityItem(
        optionId: Int,
        itemOptionId: Int,
    ) {
        viewModelScope.launch {
            // The cap is checked before the increment, so the count reaches at most 9. For
            // example, a count of 8 allows one more to make 9, while a count of 9 sends
            // MaxOptionQuantity and leaves the state unchanged.
            val qtyCount = getCountOfSelectedOptionsQty(optionId)
            if (qtyCount < 9) {
                setState {
                    copy(
                        currentMenuItemOptions = currentMenuItemOptions.copy(
                            options = currentMenuItemOptions.options.map { option ->
                                if (option.id != optionId) option
                                else option.copy(options = option.options.map { item ->
                                    if (item.id != itemOptionId) item
                                    else item.copy(qty = item.qty + 1, isSelected = true)
                                })
                            }
                        )
                    )
                }
                // Prices depend on option quantities, so they are recomputed after every accepted
                // increment.
                calcAdditionAndTotalPrice()
            } else {
                setEffect { UserPlaceDetailsEffect.MaxOptionQuantity }
            }
        }
    }
}
