/*
 * Drives the order details screen: it takes the order id from saved state, loads the order at
 * creation and on swipe-to-refresh, and maps UI events to one-off effects or state changes. A load
 * first sets the loading flags, then on success stores the response with each item's price
 * recomputed from its options and sub-items, or on failure records the error. Add-on visibility is
 * toggled per item name by rewriting the item list in state.
 */
package com.dorverel.presentation.user_ui.presentation.order_details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorverel.base.BaseViewModel
import com.dorverel.domain.model.cart.orderDetails.OrderItem
import com.dorverel.domain.usecase.user_uc.order.OrderDetailsUC
import com.dorverel.util.toLogE
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class OrderDetailsVM @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val orderUC: OrderDetailsUC
) : BaseViewModel<OrderDetailsEvent, OrderDetailsState>(savedStateHandle) {

    /**
     * checkNotNull throws IllegalStateException when "order_id" is missing, so the view model
     * cannot be built without it.
     */
    private val orderId = checkNotNull(savedStateHandle.get<Int>("order_id"))

    /**
     * Runs after orderId is assigned, because property initializers and init blocks execute in
     * declaration order.
     */
    init {
        orderDetails(orderId)
    }

    override fun initialState(): OrderDetailsState = OrderDetailsState()

    override fun onEvent(event: OrderDetailsEvent) {
        when (event) {
            is OrderDetailsEvent.OnClickBack -> {
                setEffect { OrderDetailsEffect.OnClickBack }
            }

            is OrderDetailsEvent.OnLocationClicked -> {
                setEffect {
                    OrderDetailsEffect.OnLocationClicked(
                        event.longitude,
                        event.latitude
                    )
                }
            }
            is OrderDetailsEvent.ShowHideItemAddOns -> {
                showHideItemAddOns(
                    itemName = event.itemName,
                    isShown = event.isShown
                )
            }
            OrderDetailsEvent.OnSwipeToRefresh -> {
                orderDetails(orderId)
            }
        }
    }

    private fun orderDetails(orderId: Int) {
        viewModelScope.launch {
            // Clears any earlier error and success before the request; the previous orderResponse
            // stays in state while loading.
            setState {
                copy(
                    screenState = screenState.copy(
                        isLoading = true,
                        isSuccess = false,
                        isError = false,
                        error = null
                    )
                )
            }
            handleUseCaseResult(
                useCase = { orderUC.orderDetails(orderId) },
                onSuccess = { order ->
                    setState {
                        copy(
                            orderResponse = order
                        )
                    }
                    setState {
                        copy(
                            orderResponse = if (orderResponse != null) {
                                val replacedList = calculateSubItemsAndOptionPrice(
                                    orderResponse.orderDetails.orderItems
                                )
                                val orderDetails = orderResponse.orderDetails.copy(
                                    orderItems = replacedList
                                )
                                orderResponse.copy(
                                    orderDetails = orderDetails
                                )
                            } else {
                                null
                            },
                            screenState = screenState.copy(
                                isLoading = false,
                                isSuccess = true,
                                isError = false,
                                error = null
                            )
                        )
                    }
                },
                onError = { error ->
                    setState {
                        copy(
                            screenState = screenState.copy(
                                isLoading = false,
                                isSuccess = false,
                                isError = true,
                                error = error
                            )
                        )
                    }
                }
            )
        }
    }

    /**
     * Matches items by itemName, so every item sharing that name gets the same showAllAddOns
     * value; other items are kept unchanged.
     */
    private fun showHideItemAddOns(itemName: String, isShown: Boolean) {
        setState {
            copy(
                orderResponse = if (orderResponse != null) {
                    val orderDetails = orderResponse.orderDetails
                    val orderItems = orderResponse.orderDetails.orderItems
                    val newOrderItems =
                        orderItems.map {
                            if (it.itemName == itemName) {
                                "here".toLogE()
                                it.copy(showAllAddOns = isShown)
                            } else {
                                it
                            }
                        }
                    orderResponse.copy(orderDetails = orderDetails.copy(orderItems = newOrderItems))
                } else {
                    null
                }
            )
        }
    }

    /**
     * Replaces each item's price with the sum of its option prices plus, for non-combo items, its
     * sub-item prices.
     */
    private fun calculateSubItemsAndOptionPrice(list: List<OrderItem>): List<OrderItem> {
        return list.map { orderItem ->
            var subItemsPrice = 0.0
            var optionItemsPrice = 0.0
            // first iterate option items and add all their prices
            orderItem.options.forEach { optionItem ->
                optionItemsPrice +=
                    if (optionItem.priceOption > 0 && optionItem.quantityOption > 1) {
                        // A priced option with quantity above 1 adds its price divided by
                        // quantity, e.g. priceOption 10 and quantityOption 2 adds 5; quantity 1,
                        // or price 0, adds priceOption unchanged.
                        optionItem.priceOption / optionItem.quantityOption
                    } else {
                        optionItem.priceOption
                    }
            }
            // second iterate subItems and add all their prices
            if (orderItem.isCombo == 0) {
                // Sub-item prices are added only when isCombo equals 0; any other value leaves
                // them out. Example: options adding 5 and sub-items 3 and 2 give a price of 10.
                orderItem.subItems.forEach { subItem ->
                    subItemsPrice += subItem.price
                }
                optionItemsPrice += subItemsPrice
            }
            // The item's incoming price is discarded, not added to, so an item with no options and
            // no counted sub-items ends up with price 0.0.
            orderItem.copy(price = optionItemsPrice)
        }
    }
}
