/*
 * One page of banner comments in the server's full paging format, with page numbers, page URLs,
 * per_page and the from and to positions.
 */
package com.dorverel.data.dtos.user.banners.comments

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class DataDto(
    @Json(name = "current_page")
    val currentPage: Int? = 0,
    @Json(name = "data")
    val data: List<DataXDto>? = emptyList(),
    @Json(name = "first_page_url")
    val firstPageUrl: String? = "",
    @Json(name = "from")
    val from: Int? = 0,
    @Json(name = "last_page")
    val lastPage: Int? = 0,
    @Json(name = "last_page_url")
    val lastPageUrl: String? = "",
    @Json(name = "path")
    val path: String? = "",
    @Json(name = "per_page")
    val perPage: Int? = 0,
    @Json(name = "to")
    val to: Int? = 0,
    @Json(name = "total")
    val total: Int? = 0
) : Parcelable
