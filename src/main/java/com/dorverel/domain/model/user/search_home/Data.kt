/*
 * One page of search places, with the total count and the last page number.
 */
package com.dorverel.domain.model.user.search_home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Data(
    val places: List<Place> = emptyList(),
    val total: Int = 0,
    val lastPage: Int = 0
) : Parcelable
