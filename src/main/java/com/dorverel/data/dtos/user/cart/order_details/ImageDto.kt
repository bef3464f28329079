/*
 * Pairs an image id with its URL, read from the key image_url; either may be null.
 */
package com.dorverel.data.dtos.user.cart.order_details

import com.squareup.moshi.Json

data class ImageDto(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "image_url")
    val imageUrl: String? = null
)
