/*
 * Holds one offer from a discount search list as an immutable value that Android can pass between
 * components. Every field has a default, so a missing value becomes zero, empty or false rather
 * than null.
 */
package com.dorverel.domain.model.user.home_see_more.all_discounts.seaarch_list

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AllDiscountsSearchOffer(
    val id: Int = 0,
    val isOfferVerified: String = "",
    val offerType: Int = 0,
    val oldPrice: Double = 0.0,
    val newPrice: Double = 0.0,
    val productName: String = "",
    val offerDetails: String = "",
    val discount: Int = 0,
    val placeId: Int = 0,
    val userId: Int = 0,
    val startDate: String = "",
    val endDate: String = "",
    val mainOfferOrder: Int = 0,
    val insertDate: String = "",
    val mainOffer: Boolean = false,
    val laravelThroughKey: Int = 0,
    val places: List<Int> = emptyList(),
    val offerImage: String = ""
) : Parcelable
