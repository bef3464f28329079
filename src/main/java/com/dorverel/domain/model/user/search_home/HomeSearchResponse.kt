/*
 * Search reply envelope: an Int status, message, timestamp and the Data page, which is empty by
 * default.
 */
package com.dorverel.domain.model.user.search_home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeSearchResponse(
    val status: Int = 0,
    val message: String = "",
    val timestamp: String = "",
    val data: Data = Data()
) : Parcelable
