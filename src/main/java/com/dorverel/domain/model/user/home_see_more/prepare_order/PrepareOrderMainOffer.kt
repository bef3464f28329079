/*
 * An offer with old and new prices, discount, start, end and insert dates, image, details, product
 * name, type, and its place and user ids; places lists place ids as Ints.
 */
package com.dorverel.domain.model.user.home_see_more.prepare_order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Prices are Doubles, discount an Int, and dates Strings; mainOffer is a Boolean but
 * isOfferVerified a String. All fields default to zero, false or empty.
 */
@Parcelize
data class PrepareOrderMainOffer(
    val discount: Int = 0,
    val endDate: String = "",
    val id: Int = 0,
    val insertDate: String = "",
    val isOfferVerified: String = "",
    val laravelThroughKey: Int = 0,
    val mainOffer: Boolean = false,
    val mainOfferOrder: Int = 0,
    val newPrice: Double = 0.0,
    val offerDetails: String = "",
    val offerImage: String = "",
    val offerType: Int = 0,
    val oldPrice: Double = 0.0,
    val placeId: Int = 0,
    val places: List<Int> = emptyList(),
    val productName: String = "",
    val startDate: String = "",
    val userId: Int = 0
) : Parcelable
