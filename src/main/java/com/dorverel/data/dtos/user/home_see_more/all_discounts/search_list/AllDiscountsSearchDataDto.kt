/*
 * Holds one page of a place search result: the places list plus the paging fields that arrive
 * alongside it.
 */
package com.dorverel.data.dtos.user.home_see_more.all_discounts.search_list

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * currentPage and lastPage let a caller decide whether another page exists. nextPageUrl and
 * prevPageUrl are nullable, so a JSON null at either end stays null and does not become the empty
 * default. links repeats the paging as AllDiscountsLinksItemDto entries.
 */
@Parcelize
data class AllDiscountsSearchDataDto(
    @Json(name = "current_page")
    val currentPage: Int? = 0,
    @Json(name = "places")
    val places: List<AllDiscountsSearchPlaceDto>? = emptyList(),
    @Json(name = "last_page")
    val lastPage: Int? = 0,
    @Json(name = "next_page_url")
    val nextPageUrl: String? = "",
    @Json(name = "prev_page_url")
    val prevPageUrl: String? = "",
    @Json(name = "first_page_url")
    val firstPageUrl: String? = "",
    @Json(name = "path")
    val path: String? = "",
    @Json(name = "total")
    val total: Int? = 0,
    @Json(name = "last_page_url")
    val lastPageUrl: String? = "",
    @Json(name = "from")
    val from: Int? = 0,
    @Json(name = "links")
    val links: List<AllDiscountsLinksItemDto>? = emptyList(),
    @Json(name = "to")
    val to: Int? = 0,
    @Json(name = "per_page")
    val perPage: Int? = 0
) : Parcelable
