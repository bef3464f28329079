/*
 * Link entry with an active flag, a label and a url, all nullable and null by default.
 */
package com.dorverel.data.dtos.place_employee.rejected_orders

import com.squareup.moshi.Json

data class Link(
    @Json(name = "active")
    val active: Boolean? = null,
    @Json(name = "label")
    val label: String? = null,
    @Json(name = "url")
    val url: String? = null
)
