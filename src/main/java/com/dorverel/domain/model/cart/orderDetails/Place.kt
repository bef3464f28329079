/*
 * Holds a place's id, title, merchant name, logo and string coordinates; Parcelable, all fields
 * defaulted.
 */
package com.dorverel.domain.model.cart.orderDetails

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Place(
    val id: Int = 0,
    val latitude: String = "",
    val logo: String = "",
    val longitude: String = "",
    val merchantName: String = "",
    val title: String = ""
) : Parcelable
