/*
 * Item reference inside an order line, reduced to an id and a name.
 */
package com.dorverel.data.dtos.merchant.wallet.order_transaction_details

import com.squareup.moshi.Json

data class Item(
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "name")
    val name: String? = ""
)
