/*
 * Maps an order record from the employee orders response into a previous-order model, converting
 * nested items with toOrderItem and defaulting each missing scalar to 0, 0.0 or an empty string.
 */
package com.dorverel.data.mappers.employee_mappers.orders

import com.dorverel.data.dtos.place_employee.orders.OrderItemDto
import com.dorverel.domain.model.orders.PlacePreviousOrder
import com.dorverel.presentation.merchant_ui.presentation.place.place_home.PreviousOrderState
import com.dorverel.util.formatDateTime

/**
 * orderStatus reads the raw status: delivered gives Delivered, rejected gives RejectedFromPlace,
 * and any other value, null included, gives NotDelivered. orderTimeFormated is formatDateTime of
 * createdAt, or of an empty string when createdAt is null.
 */
fun OrderItemDto.toPlacePreviousOrder(): PlacePreviousOrder = PlacePreviousOrder(
    id = id ?: 0,
    merchantId = merchantId ?: 0,
    placeId = placeId ?: 0,
    userId = userId ?: 0,
    cancelledAt = cancelledAt ?: "",
    confirmedAt = confirmedAt ?: "",
    createdAt = createdAt ?: "",
    deliveredAt = deliveredAt ?: "",
    preparingAt = preparingAt ?: "",
    rejectedAt = rejectedAt ?: "",
    readyAt = readyAt ?: "",
    orderItems = orderItems?.map { it.toOrderItem() } ?: emptyList(),
    rejectionType = rejectionType ?: "",
    note = note ?: "",
    status = status ?: "",
    totalPrice = totalPrice ?: 0.0,
    cartPrice = cartPrice ?: 0.0,
    isDorverelAccountUsed = isDorverelAccountUsed ?: 0,

    orderStatus = when(this.status) {
        "delivered" -> PreviousOrderState.Delivered
        "rejected" -> PreviousOrderState.RejectedFromPlace
        else -> PreviousOrderState.NotDelivered
    },
    orderTimeFormated = formatDateTime(this.createdAt ?: ""),
    remainingAmount = remainingAmount ?: 0.0
)
