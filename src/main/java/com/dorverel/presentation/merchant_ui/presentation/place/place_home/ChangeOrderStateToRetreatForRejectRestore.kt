/*
 * Reducer that replaces the list entry sharing an id with the order held in the Ref by that held
 * order.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import com.dorverel.domain.model.orders.PlaceCurrentOrder
import kotlin.jvm.internal.Ref

internal class ChangeOrderStateToRetreatForRejectRestore (
 
    private val currentOrder: Ref.ObjectRef<PlaceCurrentOrder>,
) : (PlaceHomeScreenUIState) -> PlaceHomeScreenUIState {
    override fun invoke(state: PlaceHomeScreenUIState): PlaceHomeScreenUIState {
        // The Ref is read when the reducer runs, not when it is built, so it must hold the wanted
        // order by then.
        val orders = state.currentOrders.map { element ->

            if (element.id == currentOrder.element.id) {
                currentOrder.element
            } else {
                element
            }
        }

        return state.copy(currentOrders = orders)
    }
}
