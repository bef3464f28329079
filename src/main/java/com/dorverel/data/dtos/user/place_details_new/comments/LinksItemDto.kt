/*
 * One paging link (label, url and active flag), shaped like AllDiscountsLinksItemDto but a
 * separate type.
 */
package com.dorverel.data.dtos.user.place_details_new.comments

import com.squareup.moshi.Json

data class LinksItemDto(
    @Json(name = "active")
    val active: Boolean? = false,
    @Json(name = "label")
    val label: String? = "",
    @Json(name = "url")
    val url: String? = ""
)
