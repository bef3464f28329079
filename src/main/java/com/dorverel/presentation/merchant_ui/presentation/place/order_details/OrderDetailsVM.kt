/*
 * Turns navigation arguments held in the SavedStateHandle into state for a merchant order-details
 * screen. On creation the order type picks the path. Rejected and regular orders are fetched
 * through their use cases, while cashback and every other type fill the price fields straight from
 * the entry amount with no request. Both fetch paths first set a loading flag. On success they
 * copy the response fields in one update, then in a second update mark success and replace the
 * order items with copies whose option prices are summed in. Events either navigate back or rerun
 * a fetch chosen by the order type.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.order_details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorverel.base.BaseViewModel
import com.dorverel.domain.model.employee.order_details.OrderItem
import com.dorverel.domain.usecase.employee_uc.home.GetOrderDetailsUC
import com.dorverel.domain.usecase.employee_uc.home.GetRejectedOrdersDetailsUC
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen
import com.dorverel.util.formatTimeAndDate3
import com.dorverel.util.formatTimeAndDate7
import com.dorverel.util.toLogW
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Reads its seven navigation arguments when constructed, and turns screen events into navigation
 * or another fetch.
 */
class OrderDetailsVM @Inject constructor(
    private val getOrderDetailsUC: GetOrderDetailsUC,
    private val getRejectedOrders: GetRejectedOrdersDetailsUC,
    savedStateHandle: SavedStateHandle,
) :
    BaseViewModel<OrderDetailsEvent, OrderDetailsState>(savedStateHandle) {

    /**
     * State before init runs; the init block replaces it either at once or when a fetch answers.
     */
    override fun initialState(): OrderDetailsState = OrderDetailsState()

    /**
     * checkNotNull throws IllegalStateException when a key is missing, so the view model cannot be
     * created unless all seven arguments are present with these types.
     */
    private val orderType = checkNotNull(savedStateHandle.get<String>("order_type"))
    private val transactionId = checkNotNull(savedStateHandle.get<Int>("transaction_id"))
    private val orderId = checkNotNull(savedStateHandle.get<Int>("order_id"))
    private val entryId = checkNotNull(savedStateHandle.get<Int>("entry_id"))
    private val entryAmount = checkNotNull(savedStateHandle.get<Float>("entry_amount"))
    private val invoiceNumber = checkNotNull(savedStateHandle.get<String>("invoice_number"))
    private val transactionDate = checkNotNull(savedStateHandle.get<String>("transaction_date"))


    /**
     * Declared after the argument properties because Kotlin runs initializers in source order, so
     * every value read here is already set.
     */
    init {

        // The match is exact and case-sensitive, so "order" or "cashback" in lower case fall into
        // the else branch.
        when (orderType) {
            "rejected_order" -> {
                // Only orderId is passed; the rejected-order use case takes no entry id.
                getRejectedOrderDetails(orderId)

            }

            "Order" -> {


                getOrderDetails(orderId = orderId, entryId)

            }

            "Cashback" -> {

                // For cashback the whole entry amount counts as paid at the cashier. An amount of
                // 12.5 gives cart, total and cashierPay of 12.5 and payWithDorverel of 0.0.
                setState {
                    // The title shows orderId rather than invoiceNumber, and the date comes from
                    // the transactionDate argument instead of a server timestamp.
                    copy(
                        orderDetailsState = orderDetailsState.copy(
                            isLoading = false,
                            isError = false,
                            error = null,
                            isSuccess = true
                        ),
                        orderTypes = orderType,
                        invoiceNumberTitle = orderId.toString(),
                        cartPrice = entryAmount.toDouble(),
                        totalPrice = entryAmount.toDouble(),
                        cashierPay = entryAmount.toDouble(),
                        payWithDorverel = 0.0,
                        date = formatTimeAndDate7(transactionDate)
                    )
                }
            }
            else -> {

                // Any other type is the reverse of cashback. The whole entry amount counts as paid
                // with Dorverel and cashierPay is 0.0.
                setState {
                    copy(
                        orderDetailsState = orderDetailsState.copy(
                            isLoading = false,
                            isError = false,
                            error = null,
                            isSuccess = true
                        ),
                        orderTypes = orderType,
                        invoiceNumberTitle = orderId.toString(),
                        cartPrice = entryAmount.toDouble(),
                        totalPrice = entryAmount.toDouble(),
                        cashierPay = 0.0,
                        payWithDorverel = entryAmount.toDouble(),
                        date = formatTimeAndDate7(transactionDate)
                    )
                }
            }

        }

        "$orderType $transactionId $orderId $entryId $entryAmount $invoiceNumber $transactionDate".toLogW()

    }

    /**
     * Handles both screen events; neither changes state directly.
     */
    override fun onEvent(event: OrderDetailsEvent) {
        when (event) {
            OrderDetailsEvent.OnClickBack -> navigateUp(MerchantNavigationScreen.PlaceOrderDetailsScreen.routeByArguments())
            // Reload uses the rejected-order use case for rejected orders, and otherwise
            // getOrderDetails with the orderId and entryId from the navigation arguments.
            OrderDetailsEvent.Reload -> if (orderType == "rejected_order") getRejectedOrderDetails(orderId) else getOrderDetails(orderId, entryId)
        }
    }

    /**
     * Shared by init and Reload for every non-rejected type, including Cashback and other types on
     * Reload.
     */
    private fun getOrderDetails(orderId: Int, entryId: Int) {

        // Unlike getRejectedOrderDetails, the loading flag is set inside a coroutine launched on
        // the main dispatcher, so it is applied when that coroutine runs rather than before this
        // method returns.
        viewModelScope.launch(Dispatchers.Main) {
            setState {
                copy(
                    orderDetailsState = orderDetailsState.copy(
                        isLoading = true,
                        isError = false,
                        error = null,
                        isSuccess = false
                    )
                )
            }
        }

        // Both ids go to the use case, and the result is routed through handleUseCaseResult to the
        // success or error callback.
        handleUseCaseResult(
            useCase = { getOrderDetailsUC.invoke(orderId = orderId, entryId = entryId) },
            onSuccess = { response ->


                viewModelScope.launch(Dispatchers.Main) {

                    // Takes the totals and the status from the response. The date is formatted
                    // from createdAt with formatTimeAndDate3, unlike the Cashback and other-type
                    // branches.
                    setState {
                        copy(
                            orderTypes = orderType,
                            orderDetails = response,
                            invoiceNumberTitle = response.orderId.toString(),
                            cartPrice = response.cartPrice,
                            discount = response.discount,
                            totalPrice = response.totalPrice,
                            cashierPay = response.cashierPay,
                            payWithDorverel = response.payWithDorverel,
                            date =  formatTimeAndDate3(response.createdAt),
                            statusOrder = response.statusOrder

                        )
                    }
                    // Must stay after the update above. Its copy reads orderDetails from the state
                    // that update produced, so merging the two would recompute prices on the
                    // previous order's items.
                    setState {

                        copy(
                            orderDetailsState = orderDetailsState.copy(
                                isLoading = false,
                                isError = false,
                                error = null,
                                isSuccess = true
                            ),
                            orderDetails = orderDetails.copy(orderItems = calculateSubItemsAndOptionPrice(orderDetails.orderItems))

                        )
                    }
                }


            },

            onError = { message ->

                setState {
                    // Clears loading and stores the message. Price and order fields from any
                    // earlier success are left as they were.
                    copy(
                        orderDetailsState = orderDetailsState.copy(
                            isLoading = false,
                            isError = true,
                            error = message,
                            isSuccess = false
                        )
                    )
                }
            }
        )
    }

    /**
     * Same flow as getOrderDetails, but with no dispatcher switch: loading is set directly and the
     * success updates run wherever the callback is invoked.
     */
    private fun getRejectedOrderDetails(orderId: Int) {

        setState {
            copy(
                orderDetailsState = orderDetailsState.copy(
                    isLoading = true,
                    isError = false,
                    error = null,
                    isSuccess = false
                )
            )
        }

        handleUseCaseResult(
            useCase = { getRejectedOrders.invoke(orderId = orderId) },
            onSuccess = { response ->


                setState {
                    // Fills the same fields as a regular order, so the screen renders both kinds
                    // of order alike.
                    copy(
                        orderTypes = orderType,
                        orderDetails = response,
                        invoiceNumberTitle = response.orderId.toString(),
                        cartPrice = response.cartPrice,
                        discount = response.discount,
                        totalPrice = response.totalPrice,
                        cashierPay = response.cashierPay,
                        payWithDorverel = response.payWithDorverel,
                        date =  formatTimeAndDate3(response.createdAt),
                        statusOrder = response.statusOrder

                    )
                }
                setState {

                    // Relies on the update above having stored the response in orderDetails; the
                    // item prices are recomputed from that new value.
                    copy(
                        orderDetailsState = orderDetailsState.copy(
                            isLoading = false,
                            isError = false,
                            error = null,
                            isSuccess = true
                        ),
                        orderDetails = orderDetails.copy(orderItems = calculateSubItemsAndOptionPrice(orderDetails.orderItems)),

                        )
                }


            },

            onError = { message ->

                setState {
                    // Leaves the previously shown data in place and marks only the error.
                    copy(
                        orderDetailsState = orderDetailsState.copy(
                            isLoading = false,
                            isError = true,
                            error = message,
                            isSuccess = false
                        )
                    )
                }
            }
        )
    }

    // Adds the summed option prices to each item and its total price.
    private fun calculateSubItemsAndOptionPrice(list: List<OrderItem>): List<OrderItem> {

        // Builds a new list; the input items are not changed.
        list.map {
            // Starts at 0.0 for each item, so an item with no options gets 0.0 and its totalPrice
            // equals its price.
            var optionPrice = 0.0
            it.options.forEach { options ->
                optionPrice += options.priceOption
            }

            // totalPrice is overwritten with price plus the option sum, not added to the old
            // value. For example, price 10.0 with options of 1.5 and 2.0 gives 3.5 and 13.5. Only
            // options are summed here.
            return@map it.copy(optionsAndSubItemsOptionsAdditionsPrice = optionPrice, totalPrice = it.price + optionPrice)

        }.let { return it }
    }
}
