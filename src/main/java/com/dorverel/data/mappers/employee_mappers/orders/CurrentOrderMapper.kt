/*
 * Builds a place's current-order model from an order DTO: null numbers become 0 or 0.0 and null
 * strings become empty, the nested user supplies name and phone, the raw status also selects a
 * CurrentOrderState, and order lines go through toOrderItem.
 */
package com.dorverel.data.mappers.employee_mappers.orders

import com.dorverel.data.dtos.place_employee.orders.OrderItemDto
import com.dorverel.domain.model.orders.PlaceCurrentOrder
import com.dorverel.presentation.merchant_ui.presentation.place.place_home.CurrentOrderState

fun OrderItemDto.toPlaceCurrentOrder(): PlaceCurrentOrder {

    // A null user and a null name both give an empty string.
    val fullName = this.user?.name ?: ""
    val phone = this.user?.phone ?: ""

    // Only the exact lowercase strings "preparing", "confirmed" and "ready" select their states;
    // null or any other value, such as "Confirmed", falls back to Pending.
    val state = when (this.status) {
        "preparing" -> CurrentOrderState.Preparing
        "confirmed" -> CurrentOrderState.Confirmed
        "ready" -> CurrentOrderState.Ready
        else -> CurrentOrderState.Pending
    }

    // The time to ready arrives as a string; "15" gives 15, while null or non-numeric text such as
    // "15m" gives 0.
    val timeToReady = (this.merchantOrderTimeToReady?.toIntOrNull() ?: 0)
    return PlaceCurrentOrder(
        id = this.id ?: 0,
        merchantId = this.merchantId ?: 0,
        placeId = this.placeId ?: 0,
        userId = this.userId ?: 0,
        orderItems = this.orderItems?.map { it.toOrderItem() } ?: emptyList(),
        status = this.status ?: "",
        totalPrice = this.totalPrice ?: 0.0,
        merchantOrderTimeToReady = timeToReady,
        userName = fullName,
        userPhone = phone,
        orderStatus = state,
        confirmedAt = this.confirmedAt ?: "",
        cancelledAt = this.cancelledAt ?: "",
        createdAt = this.createdAt ?: "",
        deliveredAt = this.deliveredAt ?: "",
        preparingAt = this.preparingAt ?: "",
        rejectedAt = this.rejectedAt ?: "",
        readyAt = this.readyAt ?: "",
        note = this.note ?: "",
        isDorverelAccountUsed = this.isDorverelAccountUsed ?: 0,
        firebaseUUID = this.firebaseUUID ?: "",
        remainingAmount = this.remainingAmount ?: 0.0,
        timeoutTimeUnitMinutes = this.timeoutTimeUnit ?: 0,
        rejectionType = this.rejectionType ?: "",
        statusPayment = this.statusPayment ?: "",
        cartPrice = this.cartPrice ?: 0.0
    )

}
