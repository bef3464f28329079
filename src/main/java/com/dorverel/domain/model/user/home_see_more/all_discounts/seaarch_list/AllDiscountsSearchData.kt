/*
 * One page of a paged place search: the places, currentPage, lastPage, total, from, to and
 * perPage, plus URLs for the first, previous, next and last pages and the page links. The URL
 * strings default to empty.
 */
package com.dorverel.domain.model.user.home_see_more.all_discounts.seaarch_list

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AllDiscountsSearchData(
    val currentPage: Int = 0,
    val places: List<AllDiscountsSearchPlace> = emptyList(),
    val lastPage: Int = 0,
    val nextPageUrl: String = "",
    val prevPageUrl: String = "",
    val firstPageUrl: String = "",
    val path: String = "",
    val total: Int = 0,
    val lastPageUrl: String = "",
    val from: Int = 0,
    val links: List<AllDiscountsLinksItem> = emptyList(),
    val to: Int = 0,
    val perPage: Int = 0
) : Parcelable
