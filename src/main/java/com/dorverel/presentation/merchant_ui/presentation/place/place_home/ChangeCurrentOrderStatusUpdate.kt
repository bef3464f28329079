/*
 * Reducer that sets a new status on the order with the given id. It stamps the current time into
 * readyAt for Ready or into confirmedAt for Confirmed, and leaves every other order as it is. It
 * also stores the updated copy in the two Ref holders, so the caller can read them after the
 * reducer runs.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import com.dorverel.domain.model.orders.PlaceCurrentOrder
import com.dorverel.util.getCurrentFormattedTime
import kotlin.jvm.internal.Ref

internal class ChangeCurrentOrderStatusUpdate (
 
    private val orderId: Int,
    private val status: CurrentOrderState,
    private val currentReadyOrder: Ref.ObjectRef<PlaceCurrentOrder>,
    private val currentConfirmedOrder: Ref.ObjectRef<PlaceCurrentOrder>
) : (PlaceHomeScreenUIState) -> PlaceHomeScreenUIState {
    override fun invoke(state: PlaceHomeScreenUIState): PlaceHomeScreenUIState {
        // If no order has orderId, the list keeps the same entries and neither holder is written,
        // so both keep their earlier element.
        val orders = state.currentOrders.map { item ->
            if (item.id == orderId) {
                item.copy(
                    orderStatus = status,
                    readyAt = if (status == CurrentOrderState.Ready) getCurrentFormattedTime() else item.readyAt,
                    status = status.state,
                    confirmedAt = if (status == CurrentOrderState.Confirmed) getCurrentFormattedTime() else item.confirmedAt)
                    .apply {
                        // The qualified status is needed because inside apply a plain status would
                        // resolve to the copied order's own status field. A Ready status writes
                        // both holders, since Ready is also not Pending.
                        if (this@ChangeCurrentOrderStatusUpdate.status == CurrentOrderState.Ready) currentReadyOrder.element =
                            this
                        if (this@ChangeCurrentOrderStatusUpdate.status != CurrentOrderState.Pending) currentConfirmedOrder.element =
                            this
                    }
            } else {
                item
            }
        }

        return state.copy(currentOrders = orders)
    }
}
