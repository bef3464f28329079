/*
 * One delivery person's record, linked to a place_id and a merchant_id; the list, add and by-id
 * replies all share it.
 */
package com.dorverel.data.dtos.merchant.delivery.all_delivery

import com.squareup.moshi.Json

data class Data(
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "place_id")
    val placeId: Int? = 0,
    @Json(name = "merchant_id")
    val merchantId: Int? = 0,
    @Json(name = "phone")
    val phone: String? = "",
    @Json(name = "first_name")
    val firstName: String? = "",
    @Json(name = "last_name")
    val lastName: String? = "",
    @Json(name = "is_active")
    val isActive: Int? = 0,
    @Json(name = "personal_photo")
    val personalPhoto: String? = ""
)
