/*
 * Parcelable popup tying an image to banner, city, offer and place ids, defaulting to 0.
 */
package com.dorverel.domain.model.user.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Popup(
    val id: Int = 0,
    val bannerId: Int = 0,
    val cityId: Int = 0,
    val image: String = "",
    val offerId: Int = 0,
    val placeId: Int = 0
) : Parcelable
