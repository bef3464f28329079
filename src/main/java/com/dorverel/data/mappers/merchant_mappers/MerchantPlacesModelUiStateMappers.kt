/*
 * Builds place-card UI state from domain place models. Each place is copied field by field, its
 * slider images are reduced to a count, and its working hours become a localized list of open days
 * through getOpeningDaysInPlace, which needs a Context for the day names. Both toggles always
 * start false.
 */
package com.dorverel.data.mappers.merchant_mappers

import android.content.Context
import com.dorverel.domain.model.place.PlaceModel
import com.dorverel.domain.model.place.WorkingHoursOverviewModel
import com.dorverel.util.getDayName
import com.dorverel.util.toLogE

fun List<PlaceModel>.toMerchantPlacesModelUiState(context: Context) = run {
    this.map {
        MerchantPlacesModelUiState(
            id = it.id,
            title = it.title,
            active = it.active,
            address = it.address,
            phone = it.phone,
            openingDays = it.workingHoursOverviewModel.getOpeningDaysInPlace(context),
            imageSize = it.sliderImages.size,
            placePin = it.branchPin,
            latestOfferTitle = it.latestOffer.title,
            reviewsAverage = it.reviewsAverage.toString(),
            offerReplacementRecords = it.offerReplacementRecords.toString(),

            //extra
            expanded = false,
            showPassword = false,
        )
    }
}

private fun List<WorkingHoursOverviewModel>.getOpeningDaysInPlace(context: Context): String {
    var dayName = ""
    try {
        val list = arrayListOf<String>()
        // Sorting by day gives weekday order whatever the input order is, so days 3 and 1 come out
        // as the name for 1, then the name for 3.
        for (day in this.sortedBy { it.day }) {
            // Only entries whose isClosed is the string "0" count as open.
            if (day.isClosed == "0") {
                list.add(context.getDayName(day.day))
            }
        }
        // If no day is open, the result stays an empty string.
        if (list.isNotEmpty()) dayName = list.joinToString(" - ")
    } catch (e: Exception) {
        // Any exception, such as one from getDayName, is logged, and the partial list is dropped,
        // so an empty string is returned.
        e.toString().toLogE()
    }

    return dayName
}
