/*
 * Holds one page of comments and its paging fields, as a Parcelable value.
 */
package com.dorverel.domain.model.user.place_details.comments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Defaults make an empty page possible; only currentPage is nullable, defaulting to null.
 */
@Parcelize
data class Data(
    val perPage: Int = 0,
    val data: List<CommentData> = emptyList(),
    val lastPage: Int = 0,
    val nextPageUrl: String = "",
    val prevPageUrl: String = "",
    val firstPageUrl: String = "",
    val path: String = "",
    val total: Int = 0,
    val lastPageUrl: String = "",
    val from: Int = 0,
    val links: List<LinksItem> = emptyList(),
    val to: Int = 0,
    val currentPage: Int? = null
) : Parcelable
