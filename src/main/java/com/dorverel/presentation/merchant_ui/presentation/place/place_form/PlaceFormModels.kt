package com.dorverel.presentation.merchant_ui.presentation.place.place_form

import com.dorverel.domain.model.place.OpeningDayModel

// Drops the trailing ":ss" part of a time; keeps the value as is when it is too short.
private fun String.dropSeconds(): String = try {
    // "09:30:00" becomes "09:30"; under three characters, substring throws and the catch returns
    // the value unchanged.
    substring(0, length - 3)
} catch (e: Exception) {
    this
}

/**
 * A closed day gets empty times in both intervals; two intervals only when not 24 hours and a
 * second open time exists.
 */
internal fun generatePlaceOpeningDayStateFromDto(model: OpeningDayModel): DayOpeningTimes = DayOpeningTimes(
    dayNumber = model.day.toInt(),
    isOpen = !model.isClosed,
    is24Open = model.is24Hours,
    shifts = if (model.is24Hours || model.secondOpenTime.isEmpty()) 1 else 2,
    firstPeriod = Pair(
        // A 24-hour day opens at midnight
        DayTimeInterval("open", if (model.isClosed) "" else if (model.is24Hours) "00:00:00" else model.openTime.dropSeconds()),
        DayTimeInterval("close", if (model.isClosed) "" else model.closeTime.dropSeconds())
    ),
    secondPeriod = Pair(
        DayTimeInterval("open", if (model.isClosed) "" else model.secondOpenTime.dropSeconds()),
        DayTimeInterval("close", if (model.isClosed) "" else model.secondCloseTime.dropSeconds())
    ),
)
