/*
 * Holds one valid offer from a nearest-cashback search as a Parcelable value. It keeps prices,
 * discount, dates and place references together in one object.
 */
package com.dorverel.domain.model.user.home_see_more.nearest_cashback.search

import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

/**
 * Every field defaults to an empty or zero value. Dates stay raw strings with no parsing, and the
 * places list is written to the Parcel element by element.
 */
@Parcelize
data class SearchNearestCashbackValidOffersItem(
    val endDate: String = "",
    val laravelThroughKey: Int = 0,
    val oldPrice: Double = 0.0,
    val discount: Int = 0,
    val newPrice: Double = 0.0,
    val mainOfferOrder: Int = 0,
    val mainOffer: Boolean = false,
    val places: List<Int> = emptyList(),
    val userId: Int = 0,
    val isOfferVerified: String = "",
    val insertdate: String = "",
    val id: Int = 0,
    val offerImage: String = "",
    val offerType: Int = 0,
    val placeId: Int = 0,
    val startDate: String = ""
): Parcelable
