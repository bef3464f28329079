/*
 * Top-level reply whose data key fills Data; both fields default to empty values.
 */
package com.dorverel.data.dtos.user.prepare_order_home

import com.squareup.moshi.Json

data class PrepareOrderResponse(
    @Json(name = "data")
    val data: Data? = Data(),
    @Json(name = "message")
    val message: String? = ""
)
