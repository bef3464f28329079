/*
 * Flattens a previous-orders response into domain orders, one per transaction entry, with zero or
 * empty defaults and enums parsed from the type and status strings.
 */
package com.dorverel.data.mappers.employee_mappers.orders

import com.dorverel.data.dtos.place_employee.previous_orders.PlacePreviousOrdersDto
import com.dorverel.domain.model.place.PlacePreviousOrderNew
import com.dorverel.domain.model.place.PreviousOrderType
import com.dorverel.presentation.merchant_ui.presentation.place.place_home.PreviousOrderState

/**
 * The entry id fills both orderId and id. A type other than order or cashback, null included,
 * becomes Redemption; any status besides delivered or timeout, null included, becomes
 * RejectedFromPlace.
 */
fun PlacePreviousOrdersDto.toDomain(): List<PlacePreviousOrderNew> {
    // Null transactions or data yields an empty list.
    return this.transactions?.data?.map { dto ->
        PlacePreviousOrderNew(
            orderId = dto.id ?: 0,
            entryId = dto.entryId ?: 0,
            invoiceNumber = dto.invoiceNumber,
            id = dto.id ?: 0,
            createdAt = dto.createdAt ?: "",
            remainingAmount = dto.remainingAmount ?: 0.0,
            finalTotal = dto.finalTotal ?: 0.0,
            entryAmount = dto.entryAmount ?: 0.0,
            type = when (dto.type) {
                "order" -> PreviousOrderType.Order
                "cashback" -> PreviousOrderType.Cashback
                else -> PreviousOrderType.Redemption
            },
            orderStatus = when (dto.status) {
                "delivered" -> PreviousOrderState.Delivered
                "timeout" -> PreviousOrderState.NotDelivered
                "rejected" -> PreviousOrderState.RejectedFromPlace
                else -> PreviousOrderState.RejectedFromPlace
            }
        )
    } ?: emptyList()
}
