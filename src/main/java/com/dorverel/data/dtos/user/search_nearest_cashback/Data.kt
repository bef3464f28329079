/*
 * Wraps a list of Place values with lastPage and total counters, all nullable.
 */
package com.dorverel.data.dtos.user.search_nearest_cashback

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Data(
    val lastPage: Int? = 0,
    val places: List<Place>? = listOf(),
    val total: Int? = 0
) : Parcelable
