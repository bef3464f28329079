/*
 * Payment breakdown of one order: cart price, discount, the part paid at the cashier, the
 * pay_with_dorverel part, the total and the item lines.
 */
package com.dorverel.data.dtos.merchant.wallet.order_transaction_details

import com.squareup.moshi.Json

data class OrderTransactionDetailsDto(
    @Json(name = "order_id")
    val orderId: Int? = 0,
    @Json(name = "cart_price")
    val cartPrice: Double? = 0.0,
    @Json(name = "cashier_pay")
    val cashierPay: Double? = 0.0,
    @Json(name = "discount")
    val discount: Double? = 0.0,
    @Json(name = "pay_with_dorverel")
    val payWithDorverel: Double? = 0.0,
    @Json(name = "status_order")
    val statusOrder: String? = "",
    @Json(name = "total_price")
    val totalPrice: Double? = 0.0,
    @Json(name = "dorverel")
    val dorverel: Double? = 0.0,
    @Json(name = "item_data")
    val itemData: List<ItemData>? = emptyList()
)
