/*
 * A banner: image, title, description, details, button label and colour, a YouTube link, linked
 * merchant, place, offer and city ids, city name and image, reaction count and status.
 */
package com.dorverel.domain.model.user.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * BannerModel() gives 0 for every id, empty strings and false for cityDiscount.
 */
@Parcelize
data class BannerModel(
    val appeared: Int = 0,
    val buttonColor: String = "",
    val cityId: Int = 0,
    val createdAt: String = "",
    val description: String = "",
    val details: String = "",
    val id: Int = 0,
    val image: String = "",
    val linkYoutube: String = "",
    val merchantId: Int = 0,
    val offerId: Int = 0,
    val placeId: Int = 0,
    val reacts: Int = 0,
    val status: String = "",
    val title: String = "",
    val titleButton: String = "",
    val type: String = "",
    val updatedAt: String = "",
    val cityDiscount: Boolean = false,
    val cityName: String = "",
    val cityImage: String = ""
) : Parcelable
