/*
 * Reducer that puts the order held in the Ref in place of the list entry with the same id, as the
 * reject restore reducer does.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import com.dorverel.domain.model.orders.PlaceCurrentOrder
import kotlin.jvm.internal.Ref

internal class ChangeOrderStateToRetreatRestore (
 
    private val currentOrder: Ref.ObjectRef<PlaceCurrentOrder>,
) : (PlaceHomeScreenUIState) -> PlaceHomeScreenUIState {
    override fun invoke(state: PlaceHomeScreenUIState): PlaceHomeScreenUIState {
        // The whole entry is swapped, so any change to that order made after the Ref was filled is
        // dropped.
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
