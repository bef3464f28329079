/*
 * Wraps the list of PrepareOrder items found under the JSON key data.
 */
package com.dorverel.data.dtos.user.prepare_order_home

import com.squareup.moshi.Json

data class Data(
    @Json(name = "data")
    val prepareOrder: List<PrepareOrder>? = emptyList()
)
