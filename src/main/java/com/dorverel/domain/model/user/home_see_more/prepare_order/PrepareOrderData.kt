/*
 * Holds one page of prepare-order items with its paging details, such as page counts, item range
 * and page URLs. Every property has a default, so a bare instance is an empty page.
 */
package com.dorverel.domain.model.user.home_see_more.prepare_order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrepareOrderData(

	val perPage: Int = 0,

	val data: List<PrepareOrderOrderItem> = emptyList(),

	val lastPage: Int = 0,

	val nextPageUrl: String = "",

	val prevPageUrl: String = "",

	val firstPageUrl: String = "",

	val path: String = "",

	val total: Int = 0,

	val lastPageUrl: String = "",

	val from: Int = 0,

	val links: List<PrepareOrderLinksItem> = emptyList(),

	val to: Int = 0,

	val currentPage: Int = 0

) : Parcelable
