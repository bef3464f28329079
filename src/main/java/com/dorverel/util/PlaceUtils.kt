/*
 * Decides whether a place may still take orders by checking whether now plus a cutoff window runs
 * past the place's next closing time, passing intermediate values to toLogW.
 */
package com.dorverel.util

import java.time.LocalDateTime
import java.time.LocalTime

fun canPlaceReceiveOrdersNow(placeCloseTime: String, timeUnitMinutesForNotReceiveOrders: Int): Boolean {
    // An unparseable close time becomes null, and that skips the check so the function returns
    // true; a zero window skips it too.
    val closeTime: LocalTime? = try {LocalTime.parse(placeCloseTime)} catch (e: Exception) {null}
    val currentDateTime = LocalDateTime.now()
    "currentDateTime: $currentDateTime\ncloseTime: $closeTime\ntimeUnitMinutesForNotReceiveOrders: $timeUnitMinutesForNotReceiveOrders".toLogW()
    if (closeTime != null && timeUnitMinutesForNotReceiveOrders!=0) {
        // A close time already passed today is taken as tomorrow's close time
        var adjustedCloseDateTime = currentDateTime.with(closeTime)
        if (adjustedCloseDateTime.isBefore(currentDateTime)) {adjustedCloseDateTime = adjustedCloseDateTime.plusDays(1)}
        val currentTimePlusTimeUnit = currentDateTime.plusMinutes(timeUnitMinutesForNotReceiveOrders.toLong())
        "adjustedCloseDateTime: $adjustedCloseDateTime".toLogW()
        "currentTimePlusTimeUnit: $currentTimePlusTimeUnit".toLogW()
        "currentTimePlusTimeUnit.isAfter(adjustedCloseDateTime): ${currentTimePlusTimeUnit.isAfter(adjustedCloseDateTime)}".toLogW()
        // Example: close time 22:00, window 30, now 21:45 gives 22:15, which is after 22:00, so
        // the result is false; at 21:20 it gives 21:50 and the result is true.
        if (currentTimePlusTimeUnit.isAfter(adjustedCloseDateTime)) {
            return false
        }
    }
    return true
}
