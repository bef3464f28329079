/*
 * Holds one link entry that Moshi maps from JSON, and every field defaults to null.
 */
package com.dorverel.data.dtos.merchant.previous_orders

import com.squareup.moshi.Json

data class Link(
    @Json(name = "active") val active: Boolean? = null,
    @Json(name = "label") val label: String? = null,
    @Json(name = "url") val url: String? = null
)
