/*
 * Availability of one item at one place and merchant. The is_available flag is carried as an Int,
 * not a Boolean.
 */
package com.dorverel.data.dtos.place_employee.product_availability.menu_products_and_categories

import com.squareup.moshi.Json

data class ProductAvailabilityItem(
    @Json(name = "item_id")
    val itemId: Int,
    @Json(name = "place_id")
    val placeId: Int,
    @Json(name = "merchant_id")
    val merchantId: Int,
    @Json(name = "is_available")
    val isAvailable: Int
)
