/*
 * Decides from weekly working-hour records whether a place is open at the current time, in two
 * forms. The older checks return a Boolean or a CloseOrOpen state. The newer form first maps
 * backend or branch records into PlaceDetailsWorkingHoursNew and then calls isPlaceOpenNow. Each
 * check picks today's record by day number and tests today's main and second periods with
 * exclusive bounds. If neither period matches, it looks at the previous day's record (day 1 wraps
 * to 7) for a period that runs past midnight. The older checks parse with the HH:mm:ss pattern,
 * while isPlaceOpenNow and isItemAvailable use LocalTime's default ISO parsing; isItemAvailable
 * separately works out the minutes left before an item becomes available after an opening time.
 */
package com.dorverel.util

import com.dorverel.domain.model.user.place_details.PlaceDetailsWorkingHours
import com.dorverel.domain.model.user.place_details.branches_new.WorkingHoursItem

import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter

import kotlin.Pair

/**
 * Checks whether the place is open at the current device time,
 * based on the given working hours and day of the week.
 * @return isPlaceOpen
 */
fun isPlaceOpen(
    workingHours: List<PlaceDetailsWorkingHours>,
    currentDay: Int = dayNumber(LocalDateTime.now().dayOfWeek.toString()).toInt()
): Boolean {
    // Any parse failure lands in the catch and yields false (closed), including an empty string or
    // a time without seconds.
    return try {
        // Every time string here, including the one from getDeviceTime, must match this pattern; a
        // value such as 09:00 without seconds throws.
        val formatter = DateTimeFormatter.ofPattern("HH:mm:ss")
        // Opening hours are checked against the device time
        val currentTime = LocalTime.parse(getDeviceTime(), formatter)

        // Find today's working hours
        val todayWorkingHours = workingHours.find { it.day == currentDay } ?: return false

        todayWorkingHours.toLogE()
        // A 24-hour day returns open before any of its time strings are parsed, so those strings
        // are never checked.
        if (todayWorkingHours.is24h) {
            "todayWorkingHours.is24h".toLogD()
            return true
        }

        // isClosed is not consulted in this function; a day is judged only by its times, and an
        // empty time string ends in the catch as false.
        val openTime = LocalTime.parse(todayWorkingHours.openTime, formatter)
        val closeTime = LocalTime.parse(todayWorkingHours.closeTime, formatter)

        // Check if current time is within today's main period
        if (isTimeInRange(openTime, closeTime, currentTime)) {
            "isTimeInRange(openTime, closeTime, currentTime)".toLogD()
            return true
        }

        // The emptiness of the strings, not isSecondPeriod, decides whether a second period
        // exists; an empty value leaves null and skips that test.
        val secondOpenTime: LocalTime? =
            todayWorkingHours.secondOpenTime.takeIf { it.isNotEmpty() }
                ?.let { LocalTime.parse(it, formatter) }
                ?: null
        val secondCloseTime =
            todayWorkingHours.secondCloseTime.takeIf { it.isNotEmpty() }
                ?.let { LocalTime.parse(it, formatter) }
                ?: null

        // Check if there are second periods and if current time is within them
        if (secondOpenTime != null && secondCloseTime != null &&
            isTimeInRange(secondOpenTime, secondCloseTime, currentTime)
        ) {
            "isTimeInRange(secondOpenTime, secondCloseTime, currentTime)".toLogD()
            return true
        }

        // Handle the edge case where place closes after midnight (e.g., 02:00 on the next day)
        val previousDay =
            workingHours.find {
                // Day numbers run 1..7, with 1 wrapping back to 7; no record for the previous day
                // means closed.
                it.day == if (currentDay == 1) 7 else currentDay - 1
            }
                ?: return false

        previousDay.toLogE()

        // The previous day's second period is checked first, and any close before 08:00 is treated
        // as running past midnight. Example: second close 02:00:00 and now 01:30 gives true; now
        // 03:00 falls through.
        val lastDaySecondCloseTime =
            previousDay.secondCloseTime.takeIf { it.isNotEmpty() }
                ?.let { LocalTime.parse(it, formatter) }
                ?: null

        // Check if the previous day's second close time is valid and before 08:00
        if (lastDaySecondCloseTime != null && lastDaySecondCloseTime.isBefore(LocalTime.parse("08:00:00", formatter))) {
            "lastDaySecondCloseTime.isAfter(LocalTime.parse(\"23:59:00\", formatter))".toLogW()
            if (lastDaySecondCloseTime.isAfter(currentTime)) {
                "lastDaySecondCloseTime.isAfter(currentTime)".toLogD()
                return true
            }
        }

        // The same 08:00 cutoff applies to the previous day's main close, and the open time is not
        // compared. Example: close 07:00:00 and now 06:59 gives true. An empty close string throws
        // here and yields false.
        val lastDayCloseTime = LocalTime.parse(previousDay.closeTime, formatter)
        // Previous day's close time is after midnight, before 08:00
        if (lastDayCloseTime.isBefore(LocalTime.parse("08:00:00", formatter))) {
            "lastDayCloseTime.isAfter(LocalTime.parse(\"23:59:00\", formatter))".toLogW()
            if (lastDayCloseTime.isAfter(currentTime)) {
                "lastDayCloseTime.isAfter(currentTime)".toLogD()
                return true
            }
        }

        // No period of today or of the previous night covers the current time.
        false
    } catch (e: Exception) {
        false
    }
}

/**
 * checkPlaceIsOpenOrClose
 * @return open - true, close - false
 */
fun checkPlaceIsOpenOrClose(
    workingHours: List<PlaceDetailsWorkingHours>,
    currentDay: Int = dayNumber(LocalDateTime.now().dayOfWeek.toString()).toInt()
): Boolean {
    // Unlike isPlaceOpen, a failure in this function returns true, so a record that cannot be
    // parsed reports the place as open.
    return try {
        val formatter = DateTimeFormatter.ofPattern("HH:mm:ss")
        // Opening hours are checked against the device time
        val currentTime = LocalTime.parse(getDeviceTime(), formatter)

        // Find today's working hours
        val todayWorkingHours = workingHours.find { it.day == currentDay } ?: return false

        todayWorkingHours.toLogE()
        if (todayWorkingHours.is24h) {
            "todayWorkingHours.is24h".toLogD()
            return true
        }

        // A closed day is only logged, the hours are still checked
        if (todayWorkingHours.isClosed == "1") {
            "todayWorkingHours.isClosed == \"1\" skip".toLogW()
        }

        // Today's open and close strings must parse even for a day marked closed, because the
        // isClosed check above does not return.
        val openTime = LocalTime.parse(todayWorkingHours.openTime, formatter)
        val closeTime = LocalTime.parse(todayWorkingHours.closeTime, formatter)

        // Check if current time is within today's main period
        if (isTimeInRange(openTime, closeTime, currentTime)) {
            "isTimeInRange(openTime, closeTime, currentTime)".toLogD()
            return true
        }

        val secondOpenTime: LocalTime? =
            todayWorkingHours.secondOpenTime.takeIf { it.isNotEmpty() }
                ?.let { LocalTime.parse(it, formatter) }
                ?: null
        val secondCloseTime =
            todayWorkingHours.secondCloseTime.takeIf { it.isNotEmpty() }
                ?.let { LocalTime.parse(it, formatter) }
                ?: null

        // Check if there are second periods and if current time is within them
        if (secondOpenTime != null && secondCloseTime != null &&
            isTimeInRange(secondOpenTime, secondCloseTime, currentTime)
        ) {
            "isTimeInRange(secondOpenTime, secondCloseTime, currentTime)".toLogD()
            return true
        }

        // Handle the edge case where place closes after midnight (e.g., 02:00 on the next day)
        val previousDay =
            workingHours.find {
                // The previous day wraps from 1 to 7; a missing record gives closed.
                it.day == if (currentDay == 1) 7 else currentDay - 1
            }
                ?: return false

        previousDay.toLogE()

        // The previous day's times are kept as raw strings because its carry-over is decided by
        // slicing hours and minutes out of them rather than by LocalTime comparison.
        val lastDayStartTime = previousDay.openTime
        val lastDayEndTime = previousDay.closeTime
        val lastDaySecondOpenTime = previousDay.secondOpenTime
        val lastDaySecondCloseTime = previousDay.secondCloseTime

        // if lastDayWorkingHours is24h the place is treated as closed
        if (previousDay.is24h) {
            "lastDayWorkingHours.is24h".toLogW()
            return false
        }

        // if lastDayWorkingHours is closed the place is treated as closed
        if (previousDay.isClosed == "1") {
            "lastDayWorkingHours.isClosed".toLogW()
            return false
        }

        // LocalTime.toString always starts with HH:mm, so characters 0..1 are the hour and 3..4
        // the minute whether or not seconds are printed.
        val hh = currentTime.toString().take(2).toInt() //hours
        val mm = currentTime.toString().substring(3, 5).toInt() //minutes

        // isSecondPeriod picks the single carry-over candidate: the previous day's second period
        // when set, otherwise its main period.
        if (previousDay.isSecondPeriod == 1) {
            val secondOpenMinutes = lastDaySecondOpenTime.substring(3, 5).toInt()
            val secondCloseMinutes = lastDaySecondCloseTime.substring(3, 5).toInt()

            // These strings must start with HH:mm; an empty string makes substring throw, and the
            // catch then returns true.
            val previousDayOpenHour = lastDaySecondOpenTime.take(2).toInt() //day -1
            val previousDayCloseHour = lastDaySecondCloseTime.take(2).toInt()

            // A close hour at or after the open hour means the previous period ended that same
            // day, so nothing carries into today. Example: 09:00–17:00 has 17 in 9..23, so closed.
            if (previousDayCloseHour in previousDayOpenHour..23) {
                "close - secondCloseHours in secondOpenHours..23".toLogW()
                false
            } else if (hh > previousDayCloseHour || hh == previousDayCloseHour && mm >= secondCloseMinutes) {
                "close - currentTimeHours >= secondCloseHours && currentTimeMinutes >= secondCloseIntMinutes".toLogW()
                // Reached when the period crossed midnight but now is at or past its close.
                // Example: 18:00–02:30 and now 02:45 gives hh 2 equal to 2 and mm 45 >= 30, so
                // closed; now 01:15 goes to the open branch.
                false
            } else {
                "open - else lastDayWorkingHours second".toLogW()
                // The current time is still before the carried-over close, so the place is open
                // from the previous day.
                true
            }
        } else {
            val openMinutes = lastDayStartTime.substring(3, 5).toInt()
            val closeMinutes = lastDayEndTime.substring(3, 5).toInt()

            val previousDayOpenHour = lastDayStartTime.take(2).toInt() //day -1
            val previousDayCloseHour = lastDayEndTime.take(2).toInt()

            // Same hour-based rule on the previous day's main period; only the hour of its open
            // time takes part in the comparison.
            if (previousDayCloseHour in previousDayOpenHour..23) {
                "close - closeHours in openHours..23".toLogW()
                false
            } else if (hh > previousDayCloseHour || hh == previousDayCloseHour && mm >= closeMinutes) {
                "close - currentTimeHours >= closeHours && currentTimeMinutes >= closeIntMinutes".toLogW()
                false
            } else {
                "open - else lastDayWorkingHours first".toLogW()
                true
            }
        }
    } catch (e: Exception) {
        "checkPlaceIsOpenOrClose - $e".toLogE()
        // A thrown parse or index error reports the place as open.
        true
    }
}

/**
 * checkPlaceIsOpenOrCloseForPlaceDetails
 * @return the open or closed state with the related time
 */
fun checkPlaceIsOpenOrCloseForPlaceDetails(
    workingHours: List<PlaceDetailsWorkingHours>,
    currentDay: Int = dayNumber(LocalDateTime.now().dayOfWeek.toString()).toInt()
): CloseOrOpen {
    // The string inside Open is the closing time, and the string inside Close is the next opening
    // time; any failure yields OpenAllDay.
    return try {
        val formatter = DateTimeFormatter.ofPattern("HH:mm:ss")
        // Opening hours are checked against the device time
        val currentTime = LocalTime.parse(getDeviceTime(), formatter)

        // Find today's working hours
        val todayWorkingHours = workingHours.find { it.day == currentDay }
            ?: return CloseOrOpen.CloseAllDay

        // Hour and minute are sliced from LocalTime.toString, which always begins with HH:mm.
        val hh = currentTime.toString().take(2).toInt() //hours
        val mm = currentTime.toString().substring(3, 5).toInt() //minutes

        todayWorkingHours.toLogE()

        if (todayWorkingHours.is24h) {
            "todayWorkingHours.is24h".toLogD()
            return CloseOrOpen.OpenAllDay
        }

        // A closed day is only logged, the hours are still checked
        if (todayWorkingHours.isClosed == "1") {
            "todayWorkingHours.isClosed == \"1\" skip".toLogW()
        }

        // These must parse even when today is marked closed, since that check above only logs.
        val openTime = LocalTime.parse(todayWorkingHours.openTime, formatter)
        val closeTime = LocalTime.parse(todayWorkingHours.closeTime, formatter)

        // Check if current time is within today's main period
        if (isTimeInRange(openTime, closeTime, currentTime)) {
            "isTimeInRange(openTime, closeTime, currentTime)".toLogD()
            // LocalTime.toString drops zero seconds, so a close of 22:00:00 is reported as 22:00.
            return CloseOrOpen.Open(closeTime.toString())
        }

        val secondOpenTime: LocalTime? =
            todayWorkingHours.secondOpenTime.takeIf { it.isNotEmpty() }
                ?.let { LocalTime.parse(it, formatter) }
                ?: null
        val secondCloseTime =
            todayWorkingHours.secondCloseTime.takeIf { it.isNotEmpty() }
                ?.let { LocalTime.parse(it, formatter) }
                ?: null

        // Check if there are second periods and if current time is within them
        if (secondOpenTime != null && secondCloseTime != null &&
            isTimeInRange(secondOpenTime, secondCloseTime, currentTime)
        ) {
            "isTimeInRange(secondOpenTime, secondCloseTime, currentTime)".toLogD()
            return CloseOrOpen.Open(secondCloseTime.toString())
        }

        // Handle the edge case where place closes after midnight (e.g., 02:00 on the next day)
        val previousDay =
            workingHours.find {
                // The previous day wraps from 1 to 7; no record for it gives CloseAllDay.
                it.day == if (currentDay == 1) 7 else currentDay - 1
            }
                ?: return CloseOrOpen.CloseAllDay

        previousDay.toLogE()

        val lastDayStartTime = previousDay.openTime
        val lastDayEndTime = previousDay.closeTime
        val lastDaySecondOpenTime = previousDay.secondOpenTime
        val lastDaySecondCloseTime = previousDay.secondCloseTime

        // lastDayWorkingHours is24h: closed until today's next opening
        if (previousDay.is24h) {
            "lastDayWorkingHours.is24h".toLogW()

            // With a 24-hour previous day, a time past today's main opening and before the second
            // opening reports the raw secondOpenTime string, keeping its seconds. Example: main
            // 09:00–13:00, second 16:00:00–21:00 and now 14:00 gives Close(16:00:00).
            if (currentTime.isAfter(openTime) && todayWorkingHours.isSecondPeriod == 1 &&
                LocalTime.parse(todayWorkingHours.secondOpenTime, formatter).isAfter(currentTime)
            ) {
                return CloseOrOpen.Close(todayWorkingHours.secondOpenTime)
            }
            // Before today's first opening, that opening is reported; any other time falls through
            // to the hour checks below.
            if (openTime.isAfter(currentTime)) {
                return CloseOrOpen.Close(openTime.toString())
            }
        }

        // lastDayWorkingHours is closed: closed all day or until today's opening
        if (previousDay.isClosed == "1") {
            "lastDayWorkingHours.isClosed".toLogW()

            // If both days are closed the result is CloseAllDay. If only the previous day is
            // closed and now is before today's opening, that opening is reported; later times fall
            // through.
            if (todayWorkingHours.isClosed == "1") {
                return CloseOrOpen.CloseAllDay
            }
            if (currentTime.isBefore(openTime)) {
                return CloseOrOpen.Close(openTime.toString())
            }
        }

        // Only one previous-day period is examined: the second when isSecondPeriod is 1, otherwise
        // the main one.
        if (previousDay.isSecondPeriod == 1) {
            val secondOpenMinutes = lastDaySecondOpenTime.substring(3, 5).toInt()
            val secondCloseMinutes = lastDaySecondCloseTime.substring(3, 5).toInt()

            val previousDayOpenHour = lastDaySecondOpenTime.take(2).toInt() //day -1

            val previousDayCloseHour = lastDaySecondCloseTime.take(2).toInt()

            // This is the same test as close hour in open hour..23, meaning the previous period
            // did not cross midnight. The answer then becomes the next day's opening.
            if (previousDayOpenHour <= previousDayCloseHour && previousDayCloseHour < 24) {
                "close - secondCloseHours in secondOpenHours..23".toLogW()
                // close and open at next day
                val nextDay = workingHours.find { it.day == if (currentDay == 7) 1 else currentDay + 1 }
                // The next day wraps from 7 to 1. A missing or closed next day gives CloseAllDay,
                // and a 24-hour next day gives Close(00:00). Otherwise the result is its opening
                // time, parsed with the HH:mm:ss pattern and printed without zero seconds.
                return if (nextDay == null) {
                    return CloseOrOpen.CloseAllDay
                } else if (nextDay.is24h) {
                    CloseOrOpen.Close("00:00")
                } else {
                    if (nextDay.isClosed == "1") {
                        CloseOrOpen.CloseAllDay
                    } else {
                        CloseOrOpen.Close(LocalTime.parse(nextDay.openTime, formatter).toString())
                    }
                }
            }

            // The previous period crossed midnight and now is at or past its close. Example:
            // 20:00–01:30 and now 03:00 gives hh 3 > 1, so the place is closed until the next
            // day's opening.
            if (hh > previousDayCloseHour || hh == previousDayCloseHour && mm >= secondCloseMinutes) {
                "close - currentTimeHours >= secondCloseHours && currentTimeMinutes >= secondCloseIntMinutes".toLogW()
                // close and open at next day
                val nextDay = workingHours.find { it.day == if (currentDay == 7) 1 else currentDay + 1 }

                return if (nextDay == null) {
                    return CloseOrOpen.CloseAllDay
                } else if (nextDay.is24h) {
                    CloseOrOpen.Close("00:00")
                } else {
                    if (nextDay.isClosed == "1") {
                        CloseOrOpen.CloseAllDay
                    } else {
                        CloseOrOpen.Close(LocalTime.parse(nextDay.openTime, formatter).toString())
                    }

                }
            } else {
                "open - else lastDayWorkingHours second".toLogW()
                // Still inside the carried-over period; the raw close string is returned, so its
                // seconds are kept, unlike the LocalTime results above.
                return CloseOrOpen.Open(lastDaySecondCloseTime)
            }

        } else {
            val openMinutes = lastDayStartTime.substring(3, 5).toInt()
            val closeMinutes = lastDayEndTime.substring(3, 5).toInt()

            val previousDayOpenHour = lastDayStartTime.take(2).toInt() //day -1
            val previousDayCloseHour = lastDayEndTime.take(2).toInt()

            // Same non-crossing test applied to the previous day's main period.
            if (previousDayOpenHour <= previousDayCloseHour && previousDayCloseHour < 24) {
                "close - closeHours in openHours..23".toLogW()
                // close and open at next day
                val nextDay = workingHours.find { it.day == if (currentDay == 7) 1 else currentDay + 1 }
                return if (nextDay == null) {
                    return CloseOrOpen.CloseAllDay
                } else if (nextDay.is24h) {
                    CloseOrOpen.Close("00:00")
                } else {
                    if (nextDay.isClosed == "1") {
                        CloseOrOpen.CloseAllDay
                    } else {
                        CloseOrOpen.Close(LocalTime.parse(nextDay.openTime, formatter).toString())
                    }
                }
            }

            // The main period crossed midnight and its close has passed; the result is the same
            // next-day lookup as above.
            if (hh > previousDayCloseHour || hh == previousDayCloseHour && mm >= closeMinutes) {
                "close - currentTimeHours >= closeHours && currentTimeMinutes >= closeIntMinutes".toLogW()
                val nextDay = workingHours.find { it.day == if (currentDay == 7) 1 else currentDay + 1 }
                return if (nextDay == null) {
                    return CloseOrOpen.CloseAllDay
                } else if (nextDay.is24h) {
                    CloseOrOpen.Close("00:00")
                } else if (nextDay.isClosed == "1") {
                    CloseOrOpen.CloseAllDay
                } else {
                    CloseOrOpen.Close(LocalTime.parse(nextDay.openTime, formatter).toString())
                }
            } else {
                "open - else lastDayWorkingHours first".toLogW()
                // Now is before the previous day's main close, so the place is open until that raw
                // close string.
                return CloseOrOpen.Open(lastDayEndTime)
            }

        }
    } catch (e: Exception) {
        "checkPlaceIsOpenOrClose - $e".toLogE()
        // Any parse or index failure reports the place as open all day.
        return CloseOrOpen.OpenAllDay
    }
}

/** Helper function to check if currentTime is within a time range that might cross midnight */
fun isTimeInRange(
    startTime: LocalTime,
    endTime: LocalTime,
    currentTime: LocalTime
): Boolean {
    // Both bounds are exclusive: exactly at the start or end the result is false, and equal start
    // and end always give false. Example: 22:00–02:00 puts 23:30 and 01:00 in range but not 03:00;
    // 09:00–17:00 excludes 17:00.
    return if (endTime.isBefore(startTime)) {
        // Time range crosses midnight
        currentTime.isAfter(startTime) || currentTime.isBefore(endTime)
    } else {
        // Normal time range within the same day
        currentTime.isAfter(startTime) && currentTime.isBefore(endTime)
    }
}


// Maps backend working hours; times of closed days and missing second periods become empty
fun mapToPlaceDetailsWorkingHours(backendModel: PlaceDetailsWorkingHours) =
    PlaceDetailsWorkingHoursNew(
        openTime = (if (backendModel.isClosed == "1") null else backendModel.openTime).orEmpty(),
        closeTime = (if (backendModel.isClosed == "1") null else backendModel.closeTime).orEmpty(),
        secondOpenTime = (if (backendModel.isSecondPeriod == 0) null else backendModel.secondOpenTime).orEmpty(),
        secondCloseTime = (if (backendModel.isSecondPeriod == 0) null else backendModel.secondCloseTime).orEmpty(),
        id = backendModel.id,
        placeId = backendModel.placeId,
        day = backendModel.day,
        is24h = backendModel.is24h,
        isClosed = backendModel.isClosed,
        isClosedBool = backendModel.isClosedBool,
        isClosedNow = backendModel.isClosedNow,
        isSecondPeriod = backendModel.isSecondPeriod
    )

/**
 * Maps all records, picks today's record by the system date and the previous day's with 1 wrapping
 * to 7, and delegates to isPlaceOpenNow at the system time. A missing record for today or any
 * thrown error gives CloseAllDay.
 */
fun callIsPlaceOpenNowForFirstTime(
    workingHoursList: List<PlaceDetailsWorkingHours>
): CloseOrOpen {
    // Mapping blanks the times of closed days and the second times of days without a second
    // period, and isPlaceOpenNow treats blank strings as absent periods.
    val mappedList = workingHoursList.map { mapToPlaceDetailsWorkingHours(it) }

    val currentDay = dayNumber(LocalDate.now()
        .dayOfWeek
        .name)
        .toByte()

    val currentDayItem = mappedList
        .firstOrNull { it.day.toByte() == currentDay }

    if (currentDayItem == null) {
        return CloseOrOpen.CloseAllDay
    }
    // Day 1 wraps to 7; no matching previous-day record leaves prevDayItem null, which
    // isPlaceOpenNow accepts.
    val prevDay = if (currentDay == (1).toByte()) 7 else currentDay - 1
    val prevDayItem = mappedList.firstOrNull { it.day == prevDay }

    return try {
        // isPlaceOpenNow throws when a stored time is not ISO-formatted, and that error becomes
        // CloseAllDay here.
        isPlaceOpenNow(currentDayItem, prevDayItem)
    } catch (e: Exception) {
        "isPlaceOpenNow - $e".toLogE()
        CloseOrOpen.CloseAllDay
    }
}

// Maps branch working hours; times of closed days and missing second periods become empty
fun mapToPlaceDetailsWorkingHoursBranches(backendModel: WorkingHoursItem) =
    PlaceDetailsWorkingHoursNew(
        openTime = (if (backendModel.isClosed == "1") null else backendModel.openTime).orEmpty(),
        closeTime = (if (backendModel.isClosed == "1") null else backendModel.closeTime).orEmpty(),
        secondOpenTime = (if (backendModel.isSecondPeriod == 0) null else backendModel.secondOpenTime).orEmpty(),
        secondCloseTime = (if (backendModel.isSecondPeriod == 0) null else backendModel.secondCloseTime).orEmpty(),
        id = backendModel.id,
        placeId = backendModel.placeId,
        day = backendModel.day,
        is24h = backendModel.is24h,
        isClosed = backendModel.isClosed,
        isClosedBool = backendModel.isClosedBool,
        isClosedNow = backendModel.isClosedNow,
        isSecondPeriod = backendModel.isSecondPeriod
    )

/**
 * Same flow as callIsPlaceOpenNowForFirstTime, but for branch WorkingHoursItem records mapped
 * through mapToPlaceDetailsWorkingHoursBranches.
 */
fun callIsPlaceOpenNowForFirstTimeBranches(
    workingHoursList: List<WorkingHoursItem>
): CloseOrOpen {
    val mappedList = workingHoursList.map { mapToPlaceDetailsWorkingHoursBranches(it) }

    val currentDay = dayNumber(LocalDate.now()
        .dayOfWeek
        .name)
        .toByte()

    val currentDayItem = mappedList
        .firstOrNull { it.day.toByte() == currentDay }

    if (currentDayItem == null) {
        return CloseOrOpen.CloseAllDay
    }
    // Day 1 wraps to 7; the previous-day record may be null.
    val prevDay = if (currentDay == (1).toByte()) 7 else currentDay - 1
    val prevDayItem = mappedList.firstOrNull { it.day == prevDay }

    return try {
        isPlaceOpenNow(currentDayItem, prevDayItem)
    } catch (e: Exception) {
        "isPlaceOpenNow - $e".toLogE()
        CloseOrOpen.CloseAllDay
    }
}

/**
 * Determines if a place is currently open based on its working hours.
 * Handles midnight crossing and previous day's working hours.
 * @param workingHours The place's working hours for current day
 * @param previousDayWorkingHours Working hours from previous day (for midnight crossing)
 * @param currentTime Current time
 * @return CloseOrOpen state with next opening/closing time if applicable
 */
fun isPlaceOpenNow(
    workingHours: PlaceDetailsWorkingHoursNew,
    previousDayWorkingHours: PlaceDetailsWorkingHoursNew?,
    currentTime: LocalTime = LocalTime.now()
): CloseOrOpen {
    // Early return for 24-hour locations
    if (workingHours.is24h) return CloseOrOpen.OpenAllDay

    // If location is closed today, check previous day's working hours for current period
    if (workingHours.isClosed == "1") {
        // On a closed day, only a previous-day period that crosses midnight can keep the place
        // open, and only until its close.
        if (previousDayWorkingHours != null) {
            // Empty strings become null, so a previous day whose times the mapper blanked can
            // never match.
            val prevDayClose1 = previousDayWorkingHours.closeTime?.takeIf(String::isNotEmpty)?.let(LocalTime::parse)
            val prevDayOpen1 = previousDayWorkingHours.openTime?.takeIf(String::isNotEmpty)?.let(LocalTime::parse)

            // Check if we're in previous day's first period crossing midnight
            if (prevDayClose1 != null && prevDayOpen1 != null &&
                prevDayClose1.isBefore(prevDayOpen1) && currentTime.isBefore(prevDayClose1)
            ) {
                // Example: previous day 18:00–02:00 and now 01:00 gives Open(02:00); at 02:00
                // itself isBefore fails.
                return CloseOrOpen.Open(prevDayClose1.toString())
            }

            val prevDayClose2 = previousDayWorkingHours.secondCloseTime?.takeIf(String::isNotEmpty)?.let(LocalTime::parse)
            val prevDayOpen2 = previousDayWorkingHours.secondOpenTime?.takeIf(String::isNotEmpty)?.let(LocalTime::parse)

            // Check if we're in previous day's second period crossing midnight
            if (prevDayClose2 != null && prevDayOpen2 != null &&
                prevDayClose2.isBefore(prevDayOpen2) && currentTime.isBefore(prevDayClose2)
            ) {
                return CloseOrOpen.Open(prevDayClose2.toString())
            }
        }

        // Also returned when there is no previous-day record or neither of its periods crosses
        // midnight.
        return CloseOrOpen.CloseAllDay
    }

    // Parse all possible time values
    val mainOpenTime = workingHours.openTime?.takeIf(String::isNotEmpty)?.let(LocalTime::parse)
    // LocalTime.parse uses ISO format, so both 09:00 and 09:00:00 are accepted; any other shape
    // throws to the caller.
    val mainCloseTime = workingHours.closeTime?.takeIf(String::isNotEmpty)?.let(LocalTime::parse)
    val midOpenTime = workingHours.secondOpenTime?.takeIf(String::isNotEmpty)?.let(LocalTime::parse)
    val midCloseTime = workingHours.secondCloseTime?.takeIf(String::isNotEmpty)?.let(LocalTime::parse)

    // Main day time period
    if (mainOpenTime != null && mainCloseTime != null) {
        // On a day not marked closed, the previous day's record is never consulted. A close before
        // the open marks a period running past midnight, so the early-morning tail before the
        // close also counts.
        if (mainCloseTime.isBefore(mainOpenTime)) {
            if (currentTime.isAfter(mainOpenTime) || currentTime.isBefore(mainCloseTime)) {
                return CloseOrOpen.Open(mainCloseTime.toString())
            }
        } else if (currentTime.isAfter(mainOpenTime) && currentTime.isBefore(mainCloseTime)) {
            return CloseOrOpen.Open(mainCloseTime.toString())
        }
    }

    // Second time period
    if (midOpenTime != null && midCloseTime != null) {
        // The second period gets the same exclusive, midnight-aware test as the main one.
        if (midCloseTime.isBefore(midOpenTime)) {
            if (currentTime.isAfter(midOpenTime) || currentTime.isBefore(midCloseTime)) {
                return CloseOrOpen.Open(midCloseTime.toString())
            }
        } else if (currentTime.isAfter(midOpenTime) && currentTime.isBefore(midCloseTime)) {
            return CloseOrOpen.Open(midCloseTime.toString())
        }
    }

    // Next opening time that hasn't been reached yet, otherwise the first known opening time
    val nextOpenTime = listOf(mainOpenTime, midOpenTime)
        .filterNotNull()
        .firstOrNull { openTime ->
            currentTime.isBefore(openTime)
        }
        ?: mainOpenTime ?: midOpenTime

    // Example: main 09:00–13:00 and second 16:00–21:00. At 14:00 the first opening still ahead is
    // 16:00, giving Close(16:00); at 22:00 none is ahead, so the result falls back to 09:00. With
    // both openings blank the result is CloseAllDay.
    return if (nextOpenTime != null) {
        CloseOrOpen.Close(nextOpenTime.toString())
    } else {
        CloseOrOpen.CloseAllDay
    }
}

/**
 * Checks whether an item is available, given it becomes available
 * a number of minutes after the opening time.
 * @return availability and the minutes left until the item is available
 */
fun isItemAvailable(
    minutesToBeAvailableAfterOpenTime: Int,
    todayWorkingHours: PlaceDetailsWorkingHoursNew,
    currentDateTime: LocalDateTime
): Pair<Boolean, Int> {
    // Returns availability and the minutes still to wait; any parse failure, such as the empty
    // times the mappers give a closed day, yields (true, 0).
    return try {
        val itemAvailableTimeOpen = LocalTime.parse(todayWorkingHours.openTime)
        val itemAvailableTimeClose = LocalTime.parse(todayWorkingHours.closeTime)

        // Open and close are anchored to the date of currentDateTime. A close earlier on the clock
        // than the open, as in a period past midnight, gives a closeDateTime before openDateTime.
        val openDateTime = LocalDateTime.of(currentDateTime.toLocalDate(), itemAvailableTimeOpen)

        val closeDateTime = LocalDateTime.of(currentDateTime.toLocalDate(), itemAvailableTimeClose)

        // Example: open 10:00 with 30 minutes makes the item available at 10:30.
        val itemAvailableTime = openDateTime.plusMinutes(minutesToBeAvailableAfterOpenTime.toLong())
        // Before the opening, the item is reported available with no wait.
        if (currentDateTime.isBefore(openDateTime)) {
            Pair(true, 0)
        } else if (currentDateTime.isAfter(itemAvailableTime)) {
            // After the delay has passed in the main period, only a second period can add a new
            // wait, and only once the main close is passed.
            if (todayWorkingHours.isSecondPeriod == 1) {
                if (currentDateTime.isAfter(closeDateTime)) {
                    // The same delay applies after the second opening; an empty second open string
                    // throws and ends in (true, 0). Example: close 14:00, second open 17:00, 30
                    // minutes and now 15:00 gives (false, 150).
                    val itemAvailableTimeSecondOpen =
                        LocalTime.parse(todayWorkingHours.secondOpenTime)
                    val secondOpenDateTime =
                        LocalDateTime.of(currentDateTime.toLocalDate(), itemAvailableTimeSecondOpen)
                    val itemAvailableTimeSecond =
                        secondOpenDateTime.plusMinutes(minutesToBeAvailableAfterOpenTime.toLong())
                    if (currentDateTime.isAfter(itemAvailableTimeSecond)) {
                        Pair(true, 0)
                    } else {
                        val differenceInMinutes =
                            Duration.between(currentDateTime, itemAvailableTimeSecond).toMinutes()
                        Pair(false, differenceInMinutes.toInt())
                    }
                } else {
                    // The current time is still within the main period and past its delay.
                    Pair(true, 0)
                }
            } else {
                Pair(true, 0)
            }
        } else {
            // Inside the delay window, including exactly the available time, which gives (false,
            // 0). toMinutes truncates, so now 10:10:30 with availability at 10:30 gives 19.
            val differenceInMinutes =
                Duration.between(currentDateTime, itemAvailableTime).toMinutes()
            Pair(false, differenceInMinutes.toInt())
        }
    } catch (e: Exception) {
        Pair(true, 0)
    }
}
