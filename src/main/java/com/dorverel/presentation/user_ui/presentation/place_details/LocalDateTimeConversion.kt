/*
 * Converts a Date to the wall-clock date and time in the device's default time zone.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date

fun convertToLocalDateTimeViaInstant(dateToConvert: Date): LocalDateTime {
    return dateToConvert.toInstant()
        .atZone(ZoneId.systemDefault())
        .toLocalDateTime()
}
