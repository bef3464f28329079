/*
 * Builds the loaded current-orders state: clears the loading and error fields, restores each
 * order's expanded flag from the view model, and appends orders to the caller's ready and
 * confirmed lists.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import com.dorverel.domain.model.orders.PlaceCurrentOrder

internal class CurrentOrdersSuccessReducer(
    private val orders: List<PlaceCurrentOrder>,
    private val readyOrders: MutableList<PlaceCurrentOrder>,
    private val confirmedOrders: MutableList<PlaceCurrentOrder>,
    private val vm: PlaceHomeScreenVM
) : (PlaceHomeScreenUIState) -> PlaceHomeScreenUIState {
    override fun invoke(state: PlaceHomeScreenUIState): PlaceHomeScreenUIState {
        // Also sorts the orders into the given ready and confirmed lists
        val updatedOrders = buildList {
            orders.forEach { order ->
                if (order.orderStatus == CurrentOrderState.Ready) {
                    readyOrders += order
                }
                // Not Pending includes Ready, so a Ready order is appended to both lists. Neither
                // list is cleared first, so for orders [Pending A, Ready B, C] this call adds B to
                // ready and adds B and C to confirmed.
                if (order.orderStatus != CurrentOrderState.Pending) {
                    confirmedOrders += order
                }
                // Order ids absent from currentExpandedOrders default to collapsed.
                val isExpanded = vm.currentExpandedOrders[order.id] ?: false
                add(order.copy(expanded = isExpanded))
            }
        }

        return state.copy(
            isCurrentOrderLoading = false,
            isCurrentOrderError = false,
            currentOrderError = null,
            currentOrders = updatedOrders,
        )
    }
}
