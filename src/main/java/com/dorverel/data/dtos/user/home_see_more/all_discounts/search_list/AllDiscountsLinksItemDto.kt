/*
 * One pagination link decoded from JSON. url is nullable as well as defaulting to empty, so a link
 * without a target must be handled.
 */
package com.dorverel.data.dtos.user.home_see_more.all_discounts.search_list

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class AllDiscountsLinksItemDto(
    @Json(name = "active")
    val active: Boolean? = false,
    @Json(name = "label")
    val label: String? = "",
    @Json(name = "url")
    val url: String? = ""
) : Parcelable
