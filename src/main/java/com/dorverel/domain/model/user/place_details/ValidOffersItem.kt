/*
 * Describes one offer of a place as Parcelable data; every property has a default, so an instance
 * can be built from partial values.
 */
package com.dorverel.domain.model.user.place_details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code from these constructor properties, so any added one must be
 * parcelable.
 */
@Parcelize
data class ValidOffersItem(
    val endDate: String = "",
    val laravelThroughKey: Int = 0,
    val oldPrice: Double = 0.00,
    val discount: Double = 0.00,
    val newPrice: Double = 0.00,
    val productName: String = "",
    val offerDetails: String = "",
    val mainOfferOrder: Int =0,
    val mainOffer: Boolean = false,
    val places: List<Int> = emptyList(),
    val userId: Int = 0,
    val isOfferVerified: String ="",
    val insertdate: String = "",
    val id: Int = 0,
    val offerImage: String = "",
    val offerType: Int = 0,
    val placeId: Int = 0,
    val startDate: String = "",
): Parcelable
