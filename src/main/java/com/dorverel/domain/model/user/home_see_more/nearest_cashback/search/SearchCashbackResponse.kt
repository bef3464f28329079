/*
 * Wraps the search data with the reply's message, status and timestamp; every field has a default,
 * so an empty response can be built.
 */
package com.dorverel.domain.model.user.home_see_more.nearest_cashback.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchCashbackResponse(
    val data: SearchCashBackData=SearchCashBackData(),
    val message: String="",
    val status: Int=0,
    val timestamp: String=""
) : Parcelable
