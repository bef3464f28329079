/*
 * Holds one partner offer as an immutable value that Android can pass between components inside a
 * Parcel, with its dates kept as unparsed strings.
 */
package com.dorverel.domain.model.user.home_see_more.all_partners

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * With every property defaulted, an empty instance has zero numbers, empty strings and an empty
 * places list.
 */
@Parcelize
data class AllPartnersValidOffer(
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
    val places: List<Int> = listOf(),
    val offerImage: String = ""
) : Parcelable
