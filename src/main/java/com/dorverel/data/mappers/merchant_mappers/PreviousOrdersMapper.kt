/*
 * Turns the merchant's previous-transactions response into PreviousOrder values, mapping each
 * item's text type and status onto enums.
 */
package com.dorverel.data.mappers.merchant_mappers

import com.dorverel.data.dtos.merchant.previous_orders.MerchantPreviousOrdersDto
import com.dorverel.domain.model.merchant.previous_orders.PreviousOrder
import com.dorverel.domain.model.place.PreviousOrderType
import com.dorverel.presentation.merchant_ui.presentation.place.place_home.PreviousOrderState

/**
 * Returns an empty list when transactions or its data is null. Missing ids and amounts become 0,
 * not -1 as in the offer mappers, and invoiceNumber passes through unchanged. Any type other than
 * "order" or "cashback", null included, becomes Redemption, and any status other than "delivered"
 * or "timeout" becomes RejectedFromPlace.
 */
fun MerchantPreviousOrdersDto.toDomain(): List<PreviousOrder> {
    return transactions?.data?.map {
        PreviousOrder(
            id = it.id ?: 0,
            entryId = it.entryId ?: 0,
            invoiceNumber = it.invoiceNumber,
            createdAt = it.createdAt ?: "",
            remainingAmount = it.remainingAmount?.toDouble() ?: 0.0,
            finalTotal = it.finalTotal?.toDouble() ?: 0.0,
            entryAmount = it.entryAmount?.toDouble() ?: 0.0,
            type = when (it.type) {
                "order" -> PreviousOrderType.Order
                "cashback" -> PreviousOrderType.Cashback
                else -> PreviousOrderType.Redemption
            },
            orderStatus = when(it.status) {
                "delivered" -> PreviousOrderState.Delivered
                "timeout" -> PreviousOrderState.NotDelivered
                "rejected" -> PreviousOrderState.RejectedFromPlace
                else -> PreviousOrderState.RejectedFromPlace
            }
        )
    } ?: emptyList()
}
