package com.dorverel.presentation.user_ui.presentation.cart

import androidx.lifecycle.viewModelScope
import com.dorverel.base.BaseViewModel
import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.user.menu.MenuItem
import com.dorverel.domain.usecase.user_uc.CartUC
import com.dorverel.domain.usecase.user_uc.cart.GetPlaceMenuDetailsCartUC
import com.dorverel.domain.usecase.user_uc.cart.PlaceOrderUC
import com.dorverel.domain.usecase.user_uc.cart.RemovePlaceMenuDetailsCartUC
import com.dorverel.presentation.navigation.user.MainUserNavigation
import com.dorverel.util.canPlaceReceiveOrdersNow
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CartViewModel(
    private val cartUC: CartUC,
    private val getPlaceMenuDetailsCartUC: GetPlaceMenuDetailsCartUC,
    private val removePlaceMenuDetailsCartUC: RemovePlaceMenuDetailsCartUC,
    private val placeOrderUC: PlaceOrderUC
) : BaseViewModel<CartEvent, CartState>() {
    private val placeId: Int
    private val merchantId: Int

    // Closing time of the place; "0" skips the working-time check
    private var placeCloseTime: String? = null

    /**
     * Requests the cart order for this place and merchant.
     * On error the message is shown for two seconds and then cleared.
     */
    private suspend fun cartOrder() {
        setState { copy(isCartOrderLoading = true) }

        val result = cartUC.cartOrder(placeId, merchantId)
        if (result is UseCaseResult.Success) {
            setState { copy(cartOrderResponse = result.data, isCartOrderLoading = false) }
        } else if (result is UseCaseResult.Error) {
            setState { copy(cartOrderErrorMessage = result.message, isCartOrderLoading = false) }
            // The two-second wait suspends the caller, so anything after cartOrder() runs only
            // once the message is cleared.
            delay(2000)
            setState { copy(cartOrderErrorMessage = "") }
        }
    }

    /**
     * All steps run in order in one coroutine, so the cart order is requested only after the menu
     * items are stored and the total is calculated.
     */
    private fun getPlaceMenuDetailsCart() {
        viewModelScope.launch {
            setState { copy(isPlaceMenuDetailsLoading = true) }

            val menuItems = getPlaceMenuDetailsCartUC.invoke(placeId)

            // When the use case returns null, the menu state is left as is and the loading flag
            // stays true, but the steps below still run.
            menuItems?.let {
                setState { copy(menuDetailsItems = menuItems, isPlaceMenuDetailsLoading = false) }
            }

            checkIfProductNotInMenu()

            calcTotalCartPriceAtStart()

            cartOrder()
        }
    }

    /**
     * Group Items that do not have options
     *
     * @param menuItems
     * @return the grouped items without options followed by the items with options,
     * or the original list if an exception occurs
     */
    private fun groupItemsDoNotHaveOptions(
        menuItems: List<MenuItem>
    ): List<MenuItem> {
        return try {
            // Step 1: Keep only the items without options
            val filteredItems = menuItems.filter { !it.hasOptions }

            // Step 2: Group items by 'id' and sum their quantities
            val groupedItems = filteredItems.groupBy { it.id }.map { (_, items) ->
                val totalQty = items.sumOf { it.qty }

                // Return the first item with the summed 'qty'
                items.first().copy(qty = totalQty)
            }

            // Step 3: Re-append the items that were removed due to 'hasOptions'
            val removedItems = menuItems.filter { it.hasOptions }

            // Merged items come first, in order of each id's first occurrence. Example: [A qty 1,
            // B with options, A qty 2] gives [A qty 3, B].
            groupedItems + removedItems
        } catch (e: Exception) {
            menuItems
        }
    }

    /**
     * Consolidates a list of menu items by grouping items **without options**
     * by their ID and summing their quantities.
     *
     * Items with options are not part of the result.
     *
     * @param menuItems The original list of [MenuItem]s to process.
     * @return A new list with the merged non-option items only.
     * If an exception occurs, the original list is returned.
     */
    private fun groupItemsDoNotHaveOptions2(menuItems: List<MenuItem>): List<MenuItem> {
        // Unlike groupItemsDoNotHaveOptions, the items with options are dropped. Example: [A qty
        // 1, B with options, A qty 2] gives [A qty 3].
        return try {
            // Step 1: Keep only the items without options
            val filteredItems = menuItems.filter { !it.hasOptions }

            // Step 2: Group items by 'id' and sum their quantities
            filteredItems.groupBy { it.id }.map { (_, items) ->
                val totalQty = items.sumOf { it.qty }

                // Return the first item with the summed 'qty'
                items.first().copy(qty = totalQty)
            }
        } catch (e: Exception) {
            menuItems
        }
    }

    /**
     * Ensure that every MenuItem has a unique position
     *
     * @param menuItems
     * @return the items numbered from 1 in list order, or the original list if an exception occurs
     */
    private fun createUniqueIdsToList(
        menuItems: List<MenuItem>
    ): List<MenuItem> {
        return try {
            // Create unique entry for each menuItem
            menuItems.mapIndexed { index, menuItem ->
                menuItem.copy(
                    position = index + 1
                )
            }
        } catch (e: Exception) {
            menuItems
        }
    }

    private fun saveCreditCardData(
        name: String,
        number: String,
        expiryDate: String,
        cvv: String
    ) {
        viewModelScope.launch {
            setState { copy(isLoading = true) }
            // Simulate saving data
            kotlinx.coroutines.delay(1000) // Simulate delay

            // Add the new credit card to the list
            val newCreditCard = CreditCard(getState().creditCards.size + 1,number)
            val updatedList = getState().creditCards.toMutableList().apply { add(newCreditCard) }

            setState { copy(creditCards = updatedList, isLoading = false) }
            setEffect { CartEffect.CreditCardSaved }
        }
    }

    private fun placeOrder() {
        // Any value other than "0" runs the working-time check, including a null close time before
        // it has been loaded.
        val canOrder = if (placeCloseTime != "0") {
            canPlaceReceiveOrdersNow(
                workingTime = placeCloseTime,
                placeDurationTime = getState().cartOrderResponse.durationTime ?: 0
            )
        } else {
            true
        }

        if (canOrder) {
            setState { copy(isPlacingOrder = true) }
            handleUseCaseResult(
                useCase = {
                    placeOrderUC.invoke(
                        cartItems = getState().menuDetailsItems,
                        cartWithoutOfferTotalPrice = getState().cartWithoutOfferTotalPrice,
                        cartDiscount = getState().cartDiscount,
                        useDorverelBalanceSwitch = getState().useDorverelBalanceSwitch,
                        cartTotalPrice = getState().cartTotalPrice,
                        cartDorverelDiscountFromBalance = getState().cartDorverelDiscountFromBalance,
                        paymentOnDelivery = getState().getPaymentType,
                        cashbackReturnValue = getState().cashbackReturnValue
                    )
                },
                onSuccess = { orderId ->
                    createPaymentStartedEvent()
                    setState { copy(orderId = orderId, isOrderPlaced = true, isPlacingOrder = false) }

                    if (!getState().paymentOnDelivery && getState().finalOrderPrice > 0) {
                        getPayOrderLink(orderId)
                    } else {
                        // Delete cart
                        removePlaceMenuDetailsCartUC.invoke(placeId)
                        // Show local notification
                        pushLocalNotification()

                        createPaymentCompletedEvent()

                        // Home is not included in the pop, so it stays below the current orders
                        // screen in the back stack.
                        navigate(route = MainUserNavigation.CurrentOrders.route,
                            popUpToRoute = MainUserNavigation.Home.route,inclusive = false
                        )
                    }
                },
                onError = { message ->
                    viewModelScope.launch {
                        setState { copy(isPlacingOrder = false) }
                        setEffect { CartEffect.PlaceOrderFailure(message) }
                    }
                }
            )
        } else { // Place is closed and will open after
            viewModelScope.launch {
                setState { copy(isOrderWaiting = true) }

                // Stop isPlacingOrder
                kotlinx.coroutines.delay(2000)
                setState { copy(isOrderWaiting = false, isPlacingOrder = false) }
            }
        }
    }

}
