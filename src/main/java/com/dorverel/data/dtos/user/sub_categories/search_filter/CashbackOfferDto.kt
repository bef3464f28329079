/*
 * One discount value from JSON; an absent key gives 0.0.
 */
package com.dorverel.data.dtos.user.sub_categories.search_filter

import com.squareup.moshi.Json

data class CashbackOfferDto(
    @Json(name = "discount")
    val discount: Double? = 0.0
)
