/*
 * Decodes one link entry, with its active flag, label and url, through Moshi; a missing key leaves
 * that field null.
 */
package com.dorverel.data.dtos.place_employee.previous_orders

import com.squareup.moshi.Json

data class Link(
    @Json(name = "active")
    val active: Boolean? = null,
    @Json(name = "label")
    val label: String? = null,
    @Json(name = "url")
    val url: String? = null
)
