/*
 * Models one cashback offer as an immutable value that can travel between Android components
 * inside a Parcel.
 */
package com.dorverel.domain.model.user.home_see_more.all_cashback

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CashbackOffer(
    val id: Int = 0,
    val isOfferVerified: String = "",
    val offerType: Int = 0,
    val discount: Int = 0,
    val placeId: Int = 0,
    val userId: Int = 0,
    val startDate: String = "",
    val endDate: String = "",
    val mainOfferOrder: Int = 0,
    val insertDate: String = "",
    val mainOffer: Boolean = false,
    val oldPrice: Double = 0.0,
    val newPrice: Double = 0.0,
    val laravelThroughKey: Int = 0,
    val places: List<Int> = listOf(),
    val offerImage: String = "",
) : Parcelable
