/*
 * Immutable Parcelable holder of place ids, text, a cashback percentage, working hours and busy
 * and closed flags; Parcelize generates its parceling code.
 */
package com.dorverel.domain.model.user.home

import android.os.Parcelable
import com.dorverel.domain.model.user.place_details.PlaceDetailsWorkingHours
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so PrepareOrderItem() builds an empty item.
 */
@Parcelize
data class PrepareOrderItem(
    val id: Int = 0,
    val placeId: Int = 0,
    val merchantName: String = "",
    val logo: String = "",
    val placeIdForCashbackOffer: Int = 0,
    val cashbackPercentage: Int = 0,
    val workingHour: List<PlaceDetailsWorkingHours> = emptyList(),
    val isBusy: Boolean = false,
    val isClosed: Boolean = false
) : Parcelable
