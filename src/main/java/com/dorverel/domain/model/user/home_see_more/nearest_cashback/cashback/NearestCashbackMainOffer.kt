/*
 * Holds one offer's prices, discount, dates, place ids, image and flags as an immutable value that
 * Android can pass through a Parcel.
 */
package com.dorverel.domain.model.user.home_see_more.nearest_cashback.cashback

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so calling it with no arguments gives empty strings, zeros, false and
 * an empty places list; Parcelize generates the Parcel read and write code.
 */
@Parcelize
data class NearestCashbackMainOffer(
    val endDate: String = "",
    val laravelThroughKey: Int = 0,
    val oldPrice: Double = 0.0,
    val discount: Int = 0,
    val newPrice: Double = 0.0,
    val productName: String = "",
    val offerDetails: String = "",
    val mainOfferOrder: Int = 0,
    val mainOffer: Boolean = false,
    val places: List<Int> = listOf(),
    val userId: Int = 0,
    val isOfferVerified: String = "",
    val insertdate: String = "",
    val id: Int = 0,
    val offerImage: String = "",
    val offerType: Int = 0,
    val placeId: Int = 0,
    val startDate: String = ""
) : Parcelable
