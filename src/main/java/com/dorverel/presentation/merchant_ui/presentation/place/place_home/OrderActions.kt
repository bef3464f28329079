/*
 * Sealed set of seven actions on a PlaceCurrentOrder; each subclass hands its mOrder to the base,
 * so a handler can read order without matching the subtype first.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import com.dorverel.domain.model.orders.PlaceCurrentOrder

sealed class OrderActions(val order: PlaceCurrentOrder) {
    data class Accept(val mOrder: PlaceCurrentOrder) : OrderActions(mOrder)

    data class Reject(val mOrder: PlaceCurrentOrder) : OrderActions(mOrder)

    data class Retreat(val mOrder: PlaceCurrentOrder) : OrderActions(mOrder)

    data class NotDelivered(val mOrder: PlaceCurrentOrder) : OrderActions(mOrder)

    data class Delivered(val mOrder: PlaceCurrentOrder) : OrderActions(mOrder)

    /**
     * Minute alone adds a value, the Int time, alongside the order.
     */
    data class Minute(val time: Int, val mOrder: PlaceCurrentOrder) : OrderActions(mOrder)

    data class Ready(val mOrder: PlaceCurrentOrder) : OrderActions(mOrder)
}
