/*
 * Holds one page of cashback search results: the places, their total and the last page number.
 */
package com.dorverel.domain.model.user.home_see_more.nearest_cashback.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * With no arguments, the places list is empty and both counts are zero.
 */
@Parcelize
data class SearchCashBackData(
    val places: List<SearchCashbackPlacesItem> = emptyList(),
    val total: Int = 0,
    val lastPage: Int = 0
) : Parcelable
