/*
 * Works out whether a place is open now from per-weekday working-hours lists, and builds 12-hour
 * time text and relative "before N unit" labels. Today's weekday goes through dayNumber to match
 * an entry's day. The open-period helpers take that entry's HH:mm:ss window and pass it to
 * isTimeBetween with the device clock. checkBranchPeriod and displayBranchStatus then combine the
 * 24-hour flag and the two periods into one label, and the "2" variants repeat this for
 * WorkingHoursItemDto. Each call reads the device's current date, time, zone and locale afresh,
 * and no state is kept between calls.
 */
package com.dorverel.util

import android.content.Context
import com.dorverel.R
import com.dorverel.data.dtos.user.place_details_new.WorkingHoursItemDto
import com.dorverel.domain.model.user.place_details.PlaceDetailsWorkingHours
import com.dorverel.presentation.user_ui.presentation.place_details.convertToLocalDateTimeViaInstant
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.Period
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Reads the wall-clock time of the default zone as HH:mm:ss, the form that isTimeBetween and
 * displayBranchStatus parse.
 */
internal fun getDeviceTime(): String {
    val current = LocalTime.now()
    val formatter = DateTimeFormatter.ofPattern("HH:mm:ss")
    return current.format(formatter)
}

/**
 * Saturday maps to 1 through Thursday to 6. Any text matching none of the six listed Week values,
 * Friday included, falls to 7, so unrecognised input never fails. Callers pass
 * LocalDateTime.now().dayOfWeek.toString().
 */
fun dayNumber(day: String): Byte {
    return when (day) {
        Week.SATURDAY.value -> 1
        Week.SUNDAY.value -> 2
        Week.MONDAY.value -> 3
        Week.TUESDAY.value -> 4
        Week.WEDNESDAY.value -> 5
        Week.THURSDAY.value -> 6
        else -> 7
    }
}

/**
 * Places start on today's date, end on tomorrow's and check on today's, all HH:mm:ss, and returns
 * true when check lies outside that span. For example, start 18:00:00 and check 01:00:00 gives
 * true, because today's 01:00 is before today's 18:00.
 */
fun hasPassedNextDate(startTime: String, endTime: String, checkDateTime: String): Boolean {
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    val firstDateTime = LocalDateTime.parse("${getCurrentDate()} $startTime", formatter)
    val secondDateTime = LocalDateTime.parse("${getNextDate(getCurrentDate())} $endTime", formatter)
    val dateTimeToCheck = LocalDateTime.parse("${getCurrentDate()} $checkDateTime", formatter)

    val hasPassed = dateTimeToCheck.isAfter(secondDateTime)
    val hasPassedNextDate = dateTimeToCheck.isBefore(firstDateTime)

    return hasPassed || hasPassedNextDate
}

/**
 * Today's date in the default zone as yyyy-MM-dd, the prefix that hasPassedNextDate and
 * isTimeBetween join to a time before parsing.
 */
fun getCurrentDate(): String {
    val current = LocalDate.now()
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    return current.format(formatter)
}

/**
 * plusDays rolls over month and year ends. Input not in yyyy-MM-dd form throws
 * DateTimeParseException.
 */
fun getNextDate(currentDate: String): String {
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    return LocalDate.parse(currentDate, formatter).plusDays(1).format(formatter)
}

/**
 * Returns true when check falls strictly inside start to end, and windows that cross midnight are
 * handled by moving end or check to tomorrow. All three times must be HH:mm:ss, or parsing throws,
 * and nothing here catches it.
 */
fun isTimeBetween(start: String, end: String, checkDateTime: String): Boolean {
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    // An end earlier than start moves to tomorrow, so 22:00:00 to 03:00:00 spans five hours
    // instead of being empty.
    val nextDateEnd = if (hasPassedNextDate(start, end, end))
        getNextDate(getCurrentDate()) else
            getCurrentDate()

    // A check earlier than start counts as after midnight. In the 22:00:00 to 03:00:00 window,
    // 01:00:00 becomes tomorrow 01:00 and lands inside.
    val checkDate = if (hasPassedNextDate(start, end, checkDateTime)) getNextDate(getCurrentDate()) else getCurrentDate()

    val firstDateTime = LocalDateTime.parse("${getCurrentDate()} $start", formatter)
    val secondDateTime = LocalDateTime.parse("$nextDateEnd $end", formatter)
    val dateTimeToCheck = LocalDateTime.parse("$checkDate $checkDateTime", formatter)

    // Both bounds are exclusive, so a check exactly at start or end returns false.
    return dateTimeToCheck.isAfter(firstDateTime) && dateTimeToCheck.isBefore(secondDateTime)
}

/**
 * Returns the fixed, non-localised codes "24", "open" or "close". The 24-hour test runs first, so
 * it wins over either period, and isFirstPeriod picks which window is tested.
 */
fun checkBranchPeriod(workingHours: List<PlaceDetailsWorkingHours?>?, isFirstPeriod: Boolean = true): String {
    return when {
        isBranchOpen24Hours(workingHours) -> "24"
        (if (isFirstPeriod) { isBranchOpenOnFirstPeriod(workingHours) } else { isBranchOpenOnSecondPeriod(workingHours) }) -> "open"
        else -> "close"
    }
}

/**
 * Makes the same decision as checkBranchPeriod, but for WorkingHoursItemDto and with localised
 * strings; outside hours either period yields R.string.closed.
 */
fun checkBranchPeriod2(context: Context, workingHours: List<WorkingHoursItemDto?>?, isFirstPeriod: Boolean = true): String {
    return when {
        isBranchOpen24Hours2(workingHours) -> context.getString(R.string.open_24_hour)
        isFirstPeriod -> if (isBranchOpenOnFirstPeriod2(workingHours)) context.getString(R.string.open) else context.getString(R.string.closed)
        else -> if (isBranchOpenOnSecondPeriod2(workingHours)) context.getString(R.string.open) else context.getString(R.string.closed)
    }
}

fun checkBranchPeriod(context: Context, workingHours: List<PlaceDetailsWorkingHours?>?, isFirstPeriod: Boolean = true): String {
    return when {
        isBranchOpen24Hours(workingHours) -> context.getString(R.string.open_24_hour)
        isFirstPeriod -> if (isBranchOpenOnFirstPeriod(workingHours)) context.getString(R.string.open) else context.getString(R.string.closed)
        else -> if (isBranchOpenOnSecondPeriod(workingHours)) context.getString(R.string.open) else context.getString(R.string.closed)
    }
}

/**
 * Uses only the first entry whose day equals today's number, and tests its first window against
 * device time. A null or empty list, no matching entry, or isClosed "1" leaves both times empty,
 * so the result is false.
 */
fun isBranchOpenOnFirstPeriod(workingHours: List<PlaceDetailsWorkingHours?>?): Boolean {
    val day = LocalDateTime.now().dayOfWeek.toString()
    val dayNumber: Byte = dayNumber(day)
    var openTime = ""
    var closeTime = ""
    if (!workingHours.isNullOrEmpty()) {
        for (index in workingHours.indices) {
            if (workingHours[index]?.day == dayNumber.toInt()) {
                // Breaking here keeps the times empty, so a day marked closed reports closed even
                // when times are present.
                if (workingHours[index]?.isClosed == "1") break
                // toString on a null openTime gives the text "null", not empty. That text passes
                // the emptiness check below and reaches isTimeBetween, whose parse then throws.
                openTime = workingHours[index]?.openTime.toString()
                closeTime = "${workingHours[index]?.closeTime}"
                break
            }
        }
    }
    return if (openTime != "" && closeTime != "")
        isTimeBetween(openTime, closeTime, getDeviceTime()) else
            false
}

/**
 * Same lookup and rules as isBranchOpenOnFirstPeriod, applied to WorkingHoursItemDto.
 */
fun isBranchOpenOnFirstPeriod2(workingHours: List<WorkingHoursItemDto?>?): Boolean {
    val day = LocalDateTime.now().dayOfWeek.toString()
    val dayNumber: Byte = dayNumber(day)
    var openTime = ""
    var closeTime = ""
    if (!workingHours.isNullOrEmpty()) {
        for (index in workingHours.indices) {
            if (workingHours[index]?.day == dayNumber.toInt()) {
                if (workingHours[index]?.isClosed == "1") break
                openTime = workingHours[index]?.openTime.toString()
                closeTime = "${workingHours[index]?.closeTime}"
                break
            }
        }
    }
    return if (openTime != "" && closeTime != "")
        isTimeBetween(openTime, closeTime, getDeviceTime()) else
        false
}

/**
 * Same first-match lookup, but reads secondOpenTime and secondCloseTime; isClosed "1" also closes
 * this period.
 */
fun isBranchOpenOnSecondPeriod(workingHours: List<PlaceDetailsWorkingHours?>?): Boolean {
    val day = LocalDateTime.now().dayOfWeek.toString()
    val dayNumber: Byte = dayNumber(day)
    var openTime = ""
    var closeTime = ""
    if (!workingHours.isNullOrEmpty()) {
        for (index in workingHours.indices) {
            if (workingHours[index]?.day == dayNumber.toInt()) {
                if (workingHours[index]?.isClosed == "1") break
                openTime = workingHours[index]?.secondOpenTime.toString()
                closeTime = "${workingHours[index]?.secondCloseTime}"
                break
            }
        }
    }
    return if (openTime != "" && closeTime != "")
        isTimeBetween(openTime, closeTime, getDeviceTime()) else
            false
}

/**
 * WorkingHoursItemDto counterpart of isBranchOpenOnSecondPeriod, with the same first-match and
 * isClosed rules.
 */
fun isBranchOpenOnSecondPeriod2(workingHours: List<WorkingHoursItemDto?>?): Boolean {
    val day = LocalDateTime.now().dayOfWeek.toString()
    val dayNumber: Byte = dayNumber(day)
    var openTime = ""
    var closeTime = ""
    if (!workingHours.isNullOrEmpty()) {
        for (index in workingHours.indices) {
            if (workingHours[index]?.day == dayNumber.toInt()) {
                if (workingHours[index]?.isClosed == "1") break
                openTime = workingHours[index]?.secondOpenTime.toString()
                closeTime = "${workingHours[index]?.secondCloseTime}"
                break
            }
        }
    }
    return if (openTime != "" && closeTime != "")
        isTimeBetween(openTime, closeTime, getDeviceTime()) else
            false
}

/**
 * Picks which period's label to show for today, starting from "closed" when no entry matches. For
 * example, close 14:00:00, device time 16:30:00 and isSecondPeriod 1 lead to the second-period
 * check; otherwise the first period is checked.
 */
fun displayBranchStatus(context: Context, workingHours: List<PlaceDetailsWorkingHours?>?): String {
    val day = LocalDateTime.now().dayOfWeek.toString()
    val dayNumber: Byte = dayNumber(day)
    val formatter = DateTimeFormatter.ofPattern("HH:mm:ss")
    val deviceTime = LocalTime.parse(getDeviceTime(), formatter)
    var status: String = context.getString(R.string.closed)

    if (!workingHours.isNullOrEmpty()) {
        workingHours.forEachIndexed { index, _ ->
            if (workingHours[index]?.day == dayNumber.toInt()) {
                // closeTime must be HH:mm:ss. A null or differently formatted value makes
                // LocalTime.parse throw, and nothing here catches it.
                val closeTime = LocalTime.parse(workingHours[index]?.closeTime, formatter)

                // isAfter is strict, so exactly at close time the first period is still used.
                // Every matching entry overwrites status, so the last match wins.
                status = if (deviceTime.isAfter(closeTime) && workingHours[index]?.isSecondPeriod == 1) {
                    checkBranchPeriod(context, workingHours, false)
                } else {
                    checkBranchPeriod(context, workingHours, true)
                }
            }
        }
    }

    return status
}

/**
 * Unlike the open-period lookups, this scans every entry. Any entry for today with is24h true
 * gives true, whatever its isClosed value.
 */
fun isBranchOpen24Hours(workingHours: List<PlaceDetailsWorkingHours?>?): Boolean {
    val day = LocalDateTime.now().dayOfWeek.toString()
    val dayNumber: Byte = dayNumber(day)

    var is24: Boolean = false

    if (!workingHours.isNullOrEmpty()) {
        workingHours.forEachIndexed { index, _ ->
            if (workingHours[index]?.day == dayNumber.toInt() && workingHours[index]?.is24h == true) {
                is24 = true
            }
        }
    }

    return is24
}

/**
 * WorkingHoursItemDto counterpart of isBranchOpen24Hours, with the same any-match rule.
 */
fun isBranchOpen24Hours2(workingHours: List<WorkingHoursItemDto?>?): Boolean {
    val day = LocalDateTime.now().dayOfWeek.toString()
    val dayNumber: Byte = dayNumber(day)

    var is24: Boolean = false

    if (!workingHours.isNullOrEmpty()) {
        workingHours.forEachIndexed { index, _ ->
            if (workingHours[index]?.day == dayNumber.toInt() && workingHours[index]?.is24h == true) {
                is24 = true
            }
        }
    }

    return is24
}

// Function to convert 24 Hour Time to 12 Hour Time
@Throws(ParseException::class)
fun Context.convert24hto12h___(timeIn24: String) : String {
    // Parses with the default locale; text that does not fit HH:mm raises the ParseException
    // declared by @Throws.
    val timeFormat = SimpleDateFormat("HH:mm")
    val date = timeFormat.parse(timeIn24)
    val timeFormat12: SimpleDateFormat = SimpleDateFormat("hh:mm aa")
    // h holds the hh:mm digits followed by the marker; substringBefore(" ") keeps only the digits.
    // For example, "14:30" becomes "02:30" followed by the pm label.
    val h = timeFormat12.format(date)
    // The marker is read in English, so any time that is not AM gets the pm label.
    return if (SimpleDateFormat("a", Locale.ENGLISH).format(date) == "AM") {
        "${h.substringBefore(" ")} ${getString(R.string.am_without_dash)}"
    } else {
        "${h.substringBefore(" ")} ${getString(R.string.pm)}"
    }
}


/**
 * Both formats use the default locale, so the marker follows it; under an English locale "14:30"
 * gives "02:30 PM". Any failure, including unparseable text, returns the input unchanged.
 */
fun convert24hto12h(timeIn24: String): String {
    return try {
        val srcFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        val desFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
        val date = srcFormat.parse(timeIn24)
        desFormat.format(date!!)
    } catch (e: Exception) {
        timeIn24
    }
}


// Formats an "hh:mm AM/PM" time with localized AM/PM labels
fun Context.displayNextOpenOrClose(availableAt: String) : String {
    // Expects at least six characters: indexes 0 to 4 hold the time and index 6 onward the marker.
    // Shorter text throws StringIndexOutOfBoundsException. For example, "09:15 AM" yields "09:15"
    // with the am label, and any marker other than exactly "AM" gets pm.
    val fomatedHour = availableAt.substring(0, 5)
    val timeModifier = availableAt.substring(6, availableAt.lastIndex + 1)
    return if (timeModifier == "AM")
        "$fomatedHour ${getString(R.string.am_without_dash)}" else
            "$fomatedHour ${getString(R.string.pm)}"
}

/**
 * Compares the date part before 'T' with today's. Different days are described through a Period,
 * the same day through hours or minutes. Any exception goes to toLogE and leaves the empty string
 * as the result.
 */
fun getDuration(context: Context, apiDate: String): String {
    var duration = ""

    try {
        val nowDate = LocalDateTime.now().toString()
        // A timestamp without 'T' makes indexOf return -1, substring throws, and the catch below
        // returns "".
        val parsedDate = apiDate.substring(0, apiDate.indexOf("T"))
        val now = nowDate.substring(0, nowDate.indexOf("T"))


        // Dates are compared as text, so an entry from minutes before midnight, read just after
        // it, takes the day branch.
        if (parsedDate != now) {
            val date1 = parsedDate
            val date2 = now

            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            val first = LocalDate.parse(date1, formatter)
            val second = LocalDate.parse(date2, formatter)

            // The fields come out positive when apiDate is earlier than today.
            val diff = Period.between(first, second)

            val years = diff.years
            val months = diff.months
            val days = diff.days

            // A period of 0 years, 2 months and 5 days shows months; 0 years, 0 months and 3 days
            // shows days; 1 year and 4 months shows the singular year. A count of one uses the
            // unit word without a number. A future apiDate gives negative fields, fails both
            // tests, and reaches the year branch.
            duration = if(months > 0 && years == 0) {
                if (months > 1) {
                    "${context.getString(R.string.before)} $months ${context.getString(R.string.month)}"
                } else {
                    "${context.getString(R.string.before)} ${context.getString(R.string.month)}"
                }
            } else if (days > 0 && months == 0 && years == 0) {
                if (days > 1) {
                    "${context.getString(R.string.before)} $days ${context.getString(R.string.day_custom)}"
                } else {
                    "${context.getString(R.string.before)} ${context.getString(R.string.day_custom)}"
                }
            } else {
                if (years > 1) {
                    "${context.getString(R.string.before)} $years ${context.getString(R.string.years)}"
                } else {
                    "${context.getString(R.string.before)} ${context.getString(R.string.year)}"
                }
            }
        } else {
            // Characters 11 to 15 are HH:mm in both texts, so seconds are ignored and two times
            // within one minute give custom_now.
            val hourFromApi = apiDate.substring(11, 16)
            val dateNow = LocalDateTime.now().toString()
            val localTime = dateNow.substring(11, 16)

            val format = SimpleDateFormat("HH:mm", Locale.ENGLISH)
            val apiHourDate: Date = format.parse(hourFromApi)!!
            val parsedApiTime = convertToLocalDateTimeViaInstant(apiHourDate)

            val localHourDate: Date = format.parse(localTime)!!
            val parseLocalTime = convertToLocalDateTimeViaInstant(localHourDate)

            if (hourFromApi == localTime) {
                duration = context.getString(R.string.custom_now)
            } else {
                // Duration's text looks like "PT3H20M" or "PT45M". When hours exist, only the
                // whole hours ("3") are shown and the minutes are dropped; otherwise the number
                // before "M" is taken.
                val d = java.time.Duration.between(parsedApiTime, parseLocalTime)
                duration = if (d.toString().contains('H')) {
                    val dur = d.toString().substring(2, d.toString().indexOf("H"))
                    "${context.getString(R.string.before)} $dur ${context.getString(R.string.hour)}"
                } else {
                    val dur = d.toString().substring(2, d.toString().indexOf("M"))
                    "${context.getString(R.string.before)} $dur ${context.getString(R.string.minute)}"
                }
            }
        }
    } catch (e: Exception) {
        e.toString().toLogE()
    }
    return duration
}

/**
 * Builds the same label as getDuration, but first reads the timestamp as Asia/Riyadh wall time and
 * rewrites it in the device's default zone. With a UTC device zone, 21:00 Riyadh becomes 18:00 on
 * the same date before the branches run.
 */
fun getDurationRating(context: Context, apiDateAS: String): String {
        var duration = ""

    apiDateAS.toLogE()

        try {
                val inputFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                inputFormatter.apply {
                        timeZone = TimeZone.getTimeZone("Asia/Riyadh")
                }

                // parse(String) reads from the start and may stop early, so trailing fractions or
                // a zone suffix are ignored. Text that does not match raises ParseException, which
                // the catch below turns into "".
                val dateUTC = inputFormatter.parse(apiDateAS) // convert date into meaningful form

                // The output keeps the date before 'T' and HH:mm at characters 11 to 15, the
                // positions sliced below. 'Z' is literal text here, not a zone conversion.
                val outputFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.ENGLISH)
                outputFormatter.apply {
                        timeZone = TimeZone.getDefault()
                }

                // An empty apiDate makes indexOf return -1, so substring throws and the result
                // stays "".
                val apiDate = if(dateUTC != null) outputFormatter.format(dateUTC) else ""

                val nowDate = LocalDateTime.now().toString()
                val parsedDate = apiDate.substring(0, apiDate.indexOf("T"))
                val now = nowDate.substring(0, nowDate.indexOf("T"))


                if (parsedDate != now) {
                        val date1 = parsedDate
                        val date2 = now

                        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
                        val first = LocalDate.parse(date1, formatter)
                        val second = LocalDate.parse(date2, formatter)

                        val diff = Period.between(first, second)

                        val years = diff.years
                        val months = diff.months
                        val days = diff.days

                        duration = if(months > 0 && years == 0) {
                                if (months > 1) {
                                        "${context.getString(R.string.before)} $months ${context.getString(R.string.month)}"
                                } else {
                                        "${context.getString(R.string.before)} ${context.getString(R.string.month)}"
                                }
                        } else if (days > 0 && months == 0 && years == 0) {
                                if (days > 1) {
                                        "${context.getString(R.string.before)} $days ${context.getString(R.string.day_custom)}"
                                } else {
                                        "${context.getString(R.string.before)} ${context.getString(R.string.day_custom)}"
                                }
                        } else {
                                if (years > 1) {
                                        "${context.getString(R.string.before)} $years ${context.getString(R.string.years)}"
                                } else {
                                        "${context.getString(R.string.before)} ${context.getString(R.string.year)}"
                                }
                        }
                } else {
                        val hourFromApi = apiDate.substring(11, 16)
                        val dateNow = LocalDateTime.now().toString()
                        val localTime = dateNow.substring(11, 16)

                        val format = SimpleDateFormat("HH:mm", Locale.ENGLISH)
                        val apiHourDate: Date = format.parse(hourFromApi)!!
                        val parsedApiTime = convertToLocalDateTimeViaInstant(apiHourDate)

                        val localHourDate: Date = format.parse(localTime)!!
                        val parseLocalTime = convertToLocalDateTimeViaInstant(localHourDate)

                        if (hourFromApi == localTime) {
                                duration = context.getString(R.string.custom_now)
                        } else {
                                // A shifted API time later than device time gives a negative
                                // Duration such as "PT-2H", so the label carries "-2".
                                val d = java.time.Duration.between(parsedApiTime, parseLocalTime)
                                duration = if (d.toString().contains('H')) {
                                        val dur = d.toString().substring(2, d.toString().indexOf("H"))
                                        "${context.getString(R.string.before)} $dur ${context.getString(R.string.hour)}"
                                } else {
                                        val dur = d.toString().substring(2, d.toString().indexOf("M"))
                                        "${context.getString(R.string.before)} $dur ${context.getString(R.string.minute)}"
                                }
                        }
                }
        } catch (e: Exception) {
                e.toString().toLogE()
        }
        return duration
}
