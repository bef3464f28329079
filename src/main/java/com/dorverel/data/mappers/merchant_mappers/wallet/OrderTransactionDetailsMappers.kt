/*
 * Maps an order transaction details DTO and its line items into domain models, replacing nulls
 * with 0, 0.0 or empty strings. The order mapper passes each item through the ItemData mapper, and
 * a null item list becomes an empty list.
 */
package com.dorverel.data.mappers.merchant_mappers.wallet

import com.dorverel.data.dtos.merchant.wallet.order_transaction_details.ItemData
import com.dorverel.data.dtos.merchant.wallet.order_transaction_details.OrderTransactionDetailsDto
import com.dorverel.domain.model.merchant_wallet.OrderTransactionDetails
import com.dorverel.domain.model.merchant_wallet.OrderTransactionDetailsItem

internal fun OrderTransactionDetailsDto.toDomain(): OrderTransactionDetails {
    return OrderTransactionDetails(
        orderId = orderId ?: 0,
        cartPrice = cartPrice ?: 0.0,
        cashierPay = cashierPay ?: 0.0,
        discount = discount ?: 0.0,
        payWithDorverel = payWithDorverel ?: 0.0,
        statusOrder = statusOrder ?: "",
        totalPrice = totalPrice ?: 0.0,
        dorverel = dorverel ?: 0.0,
        items = itemData?.map { it.toDomain() } ?: emptyList()
    )
}

/**
 * A missing nested item and a missing item name both give an empty name.
 */
internal fun ItemData.toDomain(): OrderTransactionDetailsItem {
    return OrderTransactionDetailsItem(
        id = itemId ?: 0,
        name = item?.name ?: "",
        itemPrice = price ?: 0.0,
        quantity = quantity ?: 0
    )
}
