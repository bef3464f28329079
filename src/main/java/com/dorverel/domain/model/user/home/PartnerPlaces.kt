/*
 * Parcelable merchant id, name and logo, defaulting to 0 and empty strings.
 */
package com.dorverel.domain.model.user.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PartnerPlaces(
    val id: Int = 0,
    val merchantName: String = "",
    val logo: String = ""
) : Parcelable
