/*
 * Wraps one sub-item from the JSON "data" key with its message.
 */
package com.dorverel.data.dtos.user.menu.sub_items

import com.squareup.moshi.Json

data class SubItemsResponse(
    @Json(name = "data") val subItems: SubItems? = SubItems(),
    val message: String? = ""
)
