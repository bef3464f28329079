/*
 * One offer in detail: titles and descriptions with Ar variants, terms, image, old and new prices,
 * discount, available cashback, dates, type, view count, and the place ids in places.
 */
package com.dorverel.domain.model.user.place_details.offer_details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * discount and availableCashback are Ints and the prices Doubles. isOfferVerified is a String
 * while isDorverel and mainOffer are Booleans. Dates are Strings. Every field has a default.
 */
@Parcelize
data class OfferDetailsResponse(
    val endDate: String = "",
    val description: String = "",
    val discount: Int = 0,
    val title: String = "",
    val offerDetails: String = "",
    val mainOfferOrder: Int = 0,
    val availableCashback: Int = 0,
    val offerTerms: String = "",
    val id: Int = 0,
    val offerImage: String = "",
    val placeId: Int = 0,
    val offerType: Int = 0,
    val startDate: String = "",
    val isDorverel: Boolean = false,
    val oldPrice: Double = 0.0,
    val newPrice: Double = 0.0,
    val productName: String = "",
    val titleAr: String = "",
    val mainOffer: Boolean = false,
    val places: List<Int> = emptyList(),
    val userId: Int = 0,
    val isOfferVerified: String = "",
    val insertdate: String = "",
    val updatetime: String = "",
    val viewCount: Int = 0,
    val descriptionAr: String = ""
) : Parcelable
