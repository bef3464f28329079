/*
 * Parcelable place summary for a home listing with optional main and cashback offers;
 * getPercentage chooses which offer's discount to show as text.
 */
package com.dorverel.domain.model.user.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlaceHomeItem(
    val id: Int = 0,
    val logo: String = "",
    val isOffer3: Boolean = false,
    val mainOffer: MainOffer? = null,
    val cashbackOffer: CashbackOffer? = null,
    val isExclusivePartner: Boolean = false,
    val merchantName: String = "",
    val tAddress: String = "",
    val reviewsAverage: Double = 0.0,
    val distance: Double = 0.0
) : Parcelable {
    // Main offer's discount when it is also the cashback offer, otherwise the cashback discount (0 if none)
    fun getPercentage(): String {
        // Offers match by id alone: main id 5 with discount 10 and cashback id 5 give "10",
        // differing ids give the cashback discount, and no cashback gives "0".
        return if (mainOffer != null &&
            cashbackOffer != null &&
            mainOffer.id == cashbackOffer.id
        ) mainOffer.discount.toString()
        else cashbackOffer?.discount?.toString() ?: 0.toString()
    }
}
