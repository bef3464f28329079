/*
 * Holds one offer record as an immutable value that Android components can pass to each other as a
 * Parcelable.
 */
package com.dorverel.domain.model.user.settings.favourites

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties, and places and startDate
 * have no defaults, so every caller must supply them.
 */
@Parcelize
data class ValidOffersItem(
    val endDate: String = "",
    val laravelThroughKey: Int = 0,
    val oldPrice: Double = 0.0,
    val discount: Int = 0,
    val newPrice: Double = 0.0,
    val mainOfferOrder: Int = 0,
    val mainOffer: Boolean = false,
    val places: List<Int>,
    val userId: Int = 0,
    val isOfferVerified: String = "",
    val insertdate: String = "",
    val id: Int = 0,
    val offerImage: String = "",
    val offerType: Int = 0,
    val placeId: Int = 0,
    val startDate: String
) : Parcelable
