/*
 * Parcelable paging metadata: page size, total count, and last and current page numbers, all
 * defaulting to zero.
 */
package com.dorverel.domain.model.user.home_see_more.prepare_order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrepareOrderPagination(
    val perPage: Int = 0,
    val total: Int = 0,
    val lastPage: Int = 0,
    val currentPage: Int = 0
): Parcelable
