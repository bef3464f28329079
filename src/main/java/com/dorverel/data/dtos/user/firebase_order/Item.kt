/*
 * One order line: item id, chosen options, price and quantity, each null when absent.
 */
package com.dorverel.data.dtos.user.firebase_order

data class Item(
    val item_id: Int? = null,
    val options: List<Option>? = null,
    val price: Double? = null,
    val quantity: Int? = null
)
