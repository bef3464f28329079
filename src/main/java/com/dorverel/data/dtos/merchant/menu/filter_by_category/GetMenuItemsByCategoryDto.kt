/*
 * Wraps one page of filtered menu items, null when absent, together with the server message.
 */
package com.dorverel.data.dtos.merchant.menu.filter_by_category

import com.squareup.moshi.Json

data class GetMenuItemsByCategoryDto(
    @Json(name = "data")
    val data: Data? = null,
    @Json(name = "message")
    val message: String? = ""
)
