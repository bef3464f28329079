/*
 * One order line with an item id, a nested Item, a price and a quantity; nothing here multiplies
 * price by quantity.
 */
package com.dorverel.data.dtos.merchant.wallet.order_transaction_details

import com.squareup.moshi.Json

data class ItemData(
    @Json(name = "item_id")
    val itemId: Int? = 0,
    @Json(name = "item")
    val item: Item? = null,
    @Json(name = "price")
    val price: Double? = 0.0,
    @Json(name = "quantity")
    val quantity: Int? = 0
)
