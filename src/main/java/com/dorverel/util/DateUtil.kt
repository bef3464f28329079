/*
 * Turns backend timestamp texts and the device clock into display strings, relative "ago" labels,
 * yes-or-no time checks, countdown values and two-decimal number texts. Most functions parse in a
 * fixed source zone (UTC, GMT, Asia/Riyadh, or the device zone when none is set) with
 * SimpleDateFormat or java.time, then format in the device zone. Every call builds fresh
 * formatters, so no state is shared between functions. Some functions chain: formatTimeAndDate2
 * goes through processDateString, convertToCurrentTimeZone and formatDateTime; the positional
 * formatters call formatDay, numberOFMonth and formatTimeTo12HoursSystem; and
 * calculateRemainingTime yields the pair that formatTimeToMMSS prints. Most functions catch
 * exceptions, log them through toLogE and return a fallback such as an empty string, the input,
 * null or false.
 */
package com.dorverel.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import com.dorverel.R
import com.dorverel.domain.model.user.place_details.PlaceDetailsWorkingHours
import com.dorverel.presentation.user_ui.presentation.place_details.convertToLocalDateTimeViaInstant
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Period
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

/**
 * Maps a 1-based day index that starts at Saturday (1 is Saturday, 7 is Friday) to its localized
 * name; any other value gives an empty string.
 */
fun Context.getDayName(day: Int): String {
    return when (day) {
        1 -> getString(R.string.saturday)
        2 -> getString(R.string.sunday)
        3 -> getString(R.string.monday)
        4 -> getString(R.string.tuesday)
        5 -> getString(R.string.wednesday)
        6 -> getString(R.string.thursday)
        7 -> getString(R.string.friday)
        else -> ""
    }
}

// SimpleDateFormat reads the fraction field as milliseconds, so only three fraction digits are kept.
private fun dropSubMillis(text: String): String =
    text.replace(Regex("(\\.\\d{3})\\d+"), "\$1")

@SuppressLint("SimpleDateFormat")
fun calculateTimeDifference(originalDateString: String, language: Language): String {
    var startDate: Date? = null
    // Stays empty when parsing throws, so a bad timestamp yields an empty label rather than an
    // exception.
    var differenceMessage = ""
    try {
        // The quoted 'Z' is plain text, not an offset, so the zone is set to UTC explicitly.
        startDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(dropSubMillis(originalDateString))
        val endDate = Date()
        // The difference is start minus now, so it is negative for a past timestamp; abs below
        // turns each part into a positive count.
        val difference = (startDate?.time ?: 0) - endDate.time
        // Long division truncates toward zero, so each unit keeps the sign. For example,
        // -5,400,000 ms (90 minutes back) gives days 0 and hours -1. It then gives min (-5,400,000
        // + 3,600,000) / 60,000 = -30, and the label becomes "1 hour ago".
        val days = (difference / (1000 * 60 * 60 * 24))
        val hours = ((difference - 1000 * 60 * 60 * 24 * days) / (1000 * 60 * 60))
        val min = (difference - 1000 * 60 * 60 * 24 * days - 1000 * 60 * 60 * hours) / (1000 * 60)
        // Only the largest nonzero unit is shown; a gap under one minute in either direction gives
        // the "now" text.
        differenceMessage = when (language) {
            Language.US ->
                if (abs(days) >= 1) abs(days).toString() + " day ago"
                else if (abs(hours) >= 1) abs(hours).toString() + " hour ago"
                else if (abs(min) >= 1) abs(min).toString() + " minute ago"
                else "now"
            // The Arabic branch follows the same day, hour and minute cascade, with Arabic wording
            // around the same counts.
            Language.AR -> //TODO check Hours Day minute
                if (abs(days) >= 1)
                    "قبل ${abs(days)} يوم"
                else if (abs(hours) >= 1)
                    "قبل ${abs(hours)} ساعة"
                else if (abs(min) >= 1)
                    "قبل ${abs(min)} دقيقة"
                else
                    "الأن"
        }
    } catch (e: Exception) {
        toLogE(e.toString())
    }
    return differenceMessage
}



/**
 * Builds a relative label for a notification timestamp against the given local date-time by
 * comparing calendar days in the device zone. When the days differ it uses whole years, months or
 * days; on the same day it uses hours or minutes. Every text part comes from string resources, and
 * any failure returns an empty string.
 */
@SuppressLint("SimpleDateFormat")
fun calculateTimeDifferanceNotification(context: Context, apiDateAS: String, currentDateS: LocalDateTime): String {
    toLogE(apiDateAS)
    var differenceMessage = ""
    try {
        val apiDate: Date?
        val simpleDateFormat=SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'")
        // The text is read as Asia/Riyadh wall time and then re-formatted in the device zone, so
        // the day compared below is the device-local day.
        simpleDateFormat.timeZone = TimeZone.getTimeZone("Asia/Riyadh")
        apiDate=simpleDateFormat.parse(dropSubMillis(apiDateAS))
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'",Locale.ENGLISH)
        sdf.timeZone=TimeZone.getDefault()
        // str keeps the input layout, so its date sits before 'T' and its HH:mm at indexes 11 to
        // 16.
        val str= if (null != apiDate) sdf.format(apiDate) else ""



        // LocalDateTime.toString is ISO, so the text before 'T' is yyyy-MM-dd and can be compared
        // directly with the API day text.
        val currentStr=currentDateS.toString()
        val apiDateSubString=str.substring(0,str.indexOf("T"))
        val currentSubDate=currentStr.substring(0,currentStr.indexOf("T"))
        if(apiDateSubString !=  currentSubDate){
            val startDate = LocalDate.parse(
                apiDateSubString,
                DateTimeFormatter.ofPattern("yyyy-MM-dd")
            )

            val endDate = LocalDate.parse(
                currentSubDate,
                DateTimeFormatter.ofPattern("yyyy-MM-dd")
            )
            // Period.between counts calendar-wise from the API day to the current day. For
            // example, 1 year 2 months gives y=1, m=2. The month branch then fails because y is
            // not 0, and y>1 fails too, so the singular year text is shown.
            val period = Period.between (startDate, endDate)
            val y= period.years
            val m=period.months
            val d=period.days

            // Branches are checked in order: months when under a year, days
            // when under a month, plural years above one year, and the singular year text for
            // every other case.
            differenceMessage = when{
                // A count of exactly 1 drops the number and shows only the prefix and the unit
                // text; the day branch below does the same for 1 day.
                m >0 && y==0 -> if (m >1) {
                    context.getString(R.string.before)+" "+m+" "+context.getString(R.string.month)
                }else{
                    context.getString(R.string.before)+" "+context.getString(R.string.month)
                }
                d > 0 && m ==0 && y == 0 -> if (d >1) {
                    context.getString(R.string.before)+" "+d+" "+context.getString(R.string.day_custom)
                }else{
                    context.getString(R.string.before)+" "+context.getString(R.string.day_custom)
                }
                y > 1 -> {
                    context.getString(R.string.before)+" "+y+" "+context.getString(R.string.years)
                }
                else->{
                    context.getString(R.string.before)+" "+context.getString(R.string.year)
                }
            }
        }
        else{
            // Same-day case: only HH:mm of both times is kept, so seconds are ignored and two
            // times within the same minute give the now text.
            val hourAMPMApi = str.substring(11,16)
            // This reads the device clock again, in device-local time, instead of using
            // currentDateS.
            val hourAMPMCurrent = LocalDateTime.now().toString().substring(11,16)
            val hourMinuteFormat=SimpleDateFormat("HH:mm", Locale.ENGLISH)
            // Both HH:mm texts are parsed and converted the same way, so the duration between them
            // depends only on the two clock times.
            val localDateTimeApiDate = convertToLocalDateTimeViaInstant(hourMinuteFormat.parse(hourAMPMApi)!!)
            val localDateTimeCurrentDate = convertToLocalDateTimeViaInstant(hourMinuteFormat.parse(hourAMPMCurrent)!!)
            differenceMessage = if (hourAMPMApi == hourAMPMCurrent)
                context.getString(R.string.custom_now)
            else {
                // Duration.toString has the ISO form PTnHnM; for example, 2 h 30 min prints
                // PT2H30M. When an H is present, the text from index 2 up to H (here 2) is the
                // hour count, and the minutes are not shown.
                if (Duration.between(localDateTimeApiDate,localDateTimeCurrentDate).toString().contains('H')) {
                    val time=Duration.between(localDateTimeApiDate,localDateTimeCurrentDate).toString().substring(2,Duration.between(localDateTimeApiDate,localDateTimeCurrentDate).toString().indexOf("H"))
                    context.getString(R.string.before)+" "+time+" "+context.getString(R.string.hour)
                }else{
                    // Without hours, for example PT45M, the text from index 2 up to M gives 45 as
                    // the minute count.
                    val time=Duration.between(localDateTimeApiDate,localDateTimeCurrentDate).toString().substring(2,Duration.between(localDateTimeApiDate,localDateTimeCurrentDate).toString().indexOf("M"))
                    context.getString(R.string.before)+" "+time+" "+context.getString(R.string.minute)
                }
            }
        }
    } catch (e: Exception) {
        toLogE(e.toString())
    }
    return differenceMessage
}


/**
 * Gives the same cascade as the String-only overload, but measured against the passed currentDate
 * and with "(s)" plural English wording.
 */
@SuppressLint("SimpleDateFormat")
fun calculateTimeDifference(
    timeFormat: String,
    currentDate: Date,
    language: Language
): String {
    var differenceMessage = ""
    try {
        val defaultTimeZone = TimeZone.getDefault()
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.getDefault())
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        val date = formatter.parse(dropSubMillis(timeFormat))
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.getDefault())
        format.timeZone = defaultTimeZone
        // The UTC instant is written out in the device zone and read back with the same formatter
        // before the difference to currentDate is taken.
        val dateInDefaultTimeZone = format.format(date)
        // mill is negative for a past timestamp; the same truncating division and abs steps as
        // above split it into units.
        val mill = format.parse(dateInDefaultTimeZone).time - currentDate.time
        val days = (mill / (1000 * 60 * 60 * 24))
        val hours = ((mill - 1000 * 60 * 60 * 24 * days) / (1000 * 60 * 60))
        val min = (mill - 1000 * 60 * 60 * 24 * days - 1000 * 60 * 60 * hours) / (1000 * 60)

        differenceMessage = when (language) {
            Language.US ->
                if (abs(days) >= 1) abs(days).toString() + " day(s) ago"
                else if (abs(hours) >= 1) abs(hours).toString() + " hour(s) ago"
                else if (abs(min) >= 1) abs(min).toString() + " minute(s) ago"
                else "now"
            Language.AR -> //TODO check Hours Day minute
                if (abs(days) >= 1)
                    "قبل ${abs(days)} يوم"
                else if (abs(hours) >= 1)
                    "قبل ${abs(hours)} ساعة"
                else if (abs(min) >= 1)
                    "قبل ${abs(min)} دقيقة"
                else
                    "الأن"
        }

    } catch (e: Exception) {
        toLogE("calculateTimeDifference: $e")
    }
    return differenceMessage
}

/**
 * Measures now minus the UTC timestamp, so past times give positive counts. Only values above zero
 * are checked, so a timestamp ahead of now falls through to the now text.
 */
@SuppressLint("SimpleDateFormat")
fun calculateTimeDifferenceFromSaudiArabia(
    timeFormat: String,
    language: Language
): String {
    return try {
        // Backend time is in UTC
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.getDefault())
        formatter.timeZone = TimeZone.getTimeZone("UTC")

        val date = formatter.parse(dropSubMillis(timeFormat))

        val nowUtc = Date()

        // For example, a timestamp 3 h 20 min before now gives mill 12,000,000, which splits into
        // days 0, hours 3 and min 20, so the label reads "3 hour(s) ago".
        val mill = nowUtc.time - date.time

        val days = (mill / (1000 * 60 * 60 * 24))
        val hours = ((mill - 1000 * 60 * 60 * 24 * days) / (1000 * 60 * 60))
        val min = (mill - 1000 * 60 * 60 * 24 * days - 1000 * 60 * 60 * hours) / (1000 * 60)

        when (language) {
            Language.US ->
                if (days > 0) days.toString() + " day(s) ago"
                else if (hours > 0) hours.toString() + " hour(s) ago"
                else if (min > 0) min.toString() + " minute(s) ago"
                else "now"

            Language.AR -> //TODO check Hours Day minute
                if (days > 0)
                    "قبل $days يوم"
                else if (hours > 0)
                    "قبل $hours ساعة"
                else if (min > 0)
                    "قبل $min دقيقة"
                else
                    "الآن"
        }
    } catch (e: Exception) {
        // Unlike the other variants, a failure here returns a fixed English error text instead of
        // an empty string.
        e.printStackTrace()
        "Error calculating time difference"
    }
}

/**
 * Gives the same day, hour and minute cascade as the currentDate overload of
 * calculateTimeDifference, but without the device-zone round trip. The UTC instant is subtracted
 * from currentDate directly.
 */
@SuppressLint("SimpleDateFormat")
fun calculateTimeDifferenceInPlaceNotification(
    timeFormat: String,
    currentDate: Date,
    language: Language
): String {
    var differenceMessage = ""
    try {
        // The text is read as UTC.
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.getDefault())
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        val date = formatter.parse(dropSubMillis(timeFormat))

        // Negative for past timestamps; abs below removes the sign before the unit is chosen.
        val mill = date.time - currentDate.time
        val days = (mill / (1000 * 60 * 60 * 24))
        val hours = ((mill - 1000 * 60 * 60 * 24 * days) / (1000 * 60 * 60))
        val min = (mill - 1000 * 60 * 60 * 24 * days - 1000 * 60 * 60 * hours) / (1000 * 60)


        differenceMessage = when (language) {
            Language.US ->
                if (abs(days) >= 1) abs(days).toString() + " day(s) ago"
                else if (abs(hours) >= 1) abs(hours).toString() + " hour(s) ago"
                else if (abs(min) >= 1) abs(min).toString() + " minute(s) ago"
                else "now"
            Language.AR -> //TODO check Hours Day minute
                if (abs(days) >= 1)
                    "قبل ${abs(days)} يوم"
                else if (abs(hours) >= 1)
                    "قبل ${abs(hours)} ساعة"
                else if (abs(min) >= 1)
                    "قبل ${abs(min)} دقيقة"
                else
                    "الأن"
        }
    } catch (e: Exception) {
        toLogE("calculateTimeDifference: $e")
    }
    return differenceMessage
}

/**
 * The input formatter has no zone set, so parsing and formatting both use the device zone and the
 * yyyy-MM-dd output keeps the day as written in the text. Any failure gives an empty string.
 */
fun formatDate(inputDate: String, language: Language): String {
    return try {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.US) // Input date format
        val outputFormat = SimpleDateFormat("yyyy-MM-dd", getLocale(language)) // Output date format

        // SimpleDateFormat.parse throws ParseException on text it cannot read, which the catch
        // turns into the empty result.
        val date = inputFormat.parse(dropSubMillis(inputDate))!!

        outputFormat.format(date)
    } catch (e: Exception) {
        toLogE(e.toString())
        ""
    }
}

/**
 * Splits "yyyy-MM-dd HH:mm:ss" text into a date part and a 12-hour time with an AM/PM marker in
 * the chosen language. For example, 14:05:09 gives "02:05:09 PM" in English. Both parts are empty
 * on failure.
 */
fun String.formatDateTime(language: Language): Pair<String, String> {
    return try {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US) // Input date-time format
        val outputDateFormat = SimpleDateFormat("yyyy-MM-dd", getLocale(language)) // Date format
        val outputTimeFormat = SimpleDateFormat("hh:mm:ss a", getLocale(language)) // Time format (12-hour with AM/PM)

        val dateTime = inputFormat.parse(this)!!

        val formattedDate = outputDateFormat.format(dateTime)
        val formattedTime = outputTimeFormat.format(dateTime)

        Pair(formattedDate, formattedTime)
    } catch (e: Exception) {
        toLogE(e.toString())
        Pair("", "")
    }
}

/**
 * Compares the parsed device-local date-time with the current instant; a time equal to now counts
 * as true, and unparseable text returns false.
 */
fun isInputDateGreaterOrEqualNow(inputDateString: String): Boolean {
    return try {
        val inputDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val inputDate = inputDateFormat.parse(inputDateString)
        val currentDate = Calendar.getInstance().time

        // Elvis binds tighter than >=, so a null parse result compares 0 against now and gives
        // false.
        inputDate?.time ?: 0 >= currentDate.time
    } catch (e: Exception) {
        toLogE(e.toString())
        false
    }
}

fun isInputDateLessOrEqualNow(inputDateString: String): Boolean {
    return try {
        val inputDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val inputDate = inputDateFormat.parse(inputDateString)
        val currentDate = Calendar.getInstance().time

        // Here a null parse result becomes 0, which lies before now, so the result is true; parse
        // errors still give false.
        inputDate?.time ?: 0 <= currentDate.time
    } catch (e: Exception) {
        toLogE(e.toString())
        false
    }
}

/**
 * Compares only calendar days in the device zone, so any time today counts as true; text not in
 * yyyy-MM-dd gives false.
 */
fun isDateGreaterThanOrEqualNow(inputDate: String): Boolean {
    return try {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val localDate = LocalDate.parse(inputDate, formatter) // Parse the input date
        val currentDate = LocalDate.now() // Get current date

        // Check if the start date is greater than or equal to the current date
        localDate.isAfter(currentDate) || localDate.isEqual(currentDate)
    } catch (e: Exception) {
        toLogE(e.toString())
        false
    }
}

/**
 * There is no try block here, so text not in yyyy-MM-dd makes LocalDate.parse throw to the caller.
 * Equal dates return true.
 */
fun isEndDateGreaterThanOrEqual(startDate: String, endDate: String): Boolean {
    val DATE_FORMAT = "yyyy-MM-dd"
    val formatter = DateTimeFormatter.ofPattern(DATE_FORMAT)
    val start = LocalDate.parse(startDate, formatter) // Parse start date
    val end = LocalDate.parse(endDate, formatter) // Parse end date

    // Check if end date is after or equal to start date
    return end.isAfter(start) || end.isEqual(start)
}

/**
 * The when has no else branch, so it must name every Language value and needs a new branch for
 * each value added.
 */
fun getLocale(language: Language): Locale =
    when (language) {
        Language.US -> Locale.ENGLISH
        Language.AR -> Locale("ar")
    }

/**
 * Expects text that starts with HH:mm. For example, 00:30 gives 12:30 with the AM text, 09:05
 * keeps its leading zero, and 13:45 gives 1:45 with the PM text. Hours above 23 give an empty
 * string. Non-numeric hours, or text shorter than five chars, throw; the callers below catch that.
 */
@SuppressLint("SimpleDateFormat")
fun formatTimeTo12HoursSystem(time: String?, context: Context): String {
    return if (time.isNullOrEmpty()) {
        ""
    } else {
        val hours = time.substring(0, 2)
        val minutes = time.substring(3, 5)
        when {
            hours == "00" -> "12:$minutes" + context.getString(R.string.am_custom)
            hours.toByte() in 1..11 -> "$hours:$minutes" + context.getString(R.string.am_custom)
            hours == "12" -> "$hours:$minutes" + context.getString(R.string.pm_custom)
            hours.toByte() in 13..23 -> "${hours.toByte() - 12}:$minutes" + context.getString(R.string.pm_custom)
            else -> ""
        }
    }
}

/**
 * Maps a two-digit month to its short resource name; "12" and any unmatched or malformed text fall
 * to the December entry.
 */
fun numberOFMonth(month: String, context: Context): String {
    return when (month) {
        "01" -> context.getString(R.string.jan)
        "02" -> context.getString(R.string.feb)
        "03" -> context.getString(R.string.mar)
        "04" -> context.getString(R.string.apr)
        "05" -> context.getString(R.string.may)
        "06" -> context.getString(R.string.june)
        "07" -> context.getString(R.string.jul)
        "08" -> context.getString(R.string.aug)
        "09" -> context.getString(R.string.set)
        "10" -> context.getString(R.string.oct)
        "11" -> context.getString(R.string.nov)
        else -> context.getString(R.string.dec)
    }
}

/**
 * Reads fixed positions of an ISO-like text: month at 5..7, day at 8..10 and HH:mm at 11..16. For
 * example, month 03, day 07 and 14:05 give the mar resource, then 7, then 2:05 with the PM text,
 * joined by commas. If any step throws, the input comes back unchanged.
 */
@SuppressLint("SimpleDateFormat")
fun formatTimeAndDate(context: Context, data: String): String {
    var currentDateAfterEdit = data
    try {
        var day = data.substring(8, 10)
        day = formatDay(day)
        val month = data.substring(5, 7)
        val time = data.substring(11, 16)
        val timeAfterEdit = formatTimeTo12HoursSystem(time, context)
        currentDateAfterEdit = numberOFMonth(month, context) + ", $day, $timeAfterEdit"
    } catch (e: Exception) {
        toLogE(e.toString())
    }
    return currentDateAfterEdit
}

/**
 * Converts the text to the device zone first through processDateString, which produces dd-MM-yyyy
 * - HH:mm:ss, then reads day, month and year by position.
 */
@SuppressLint("SimpleDateFormat")
fun formatTimeAndDate2(context: Context, date: String): String {
    var formattedDate = ""
    try {
        val processedDate = processDateString(date)
        // This is set before the substring steps, so if they throw, the processed text, or the
        // original when conversion failed, is returned.
        formattedDate = processedDate
        toLogE(processedDate, "data date")
        val dd = processedDate.substring(0, 2)
        val day = formatDay(dd)
        val month = processedDate.substring(3, 5)
        val year = processedDate.substring(6, 10)
        // Index 13 follows the 13-char prefix dd-MM-yyyy plus " - "; formatTimeTo12HoursSystem
        // uses only the first five chars, HH:mm.
        val time = processedDate.substring(13, 20)
        val timeAfterEdit = formatTimeTo12HoursSystem(time, context)
        formattedDate = day + ", " + numberOFMonth(month, context) + ", " + year + " " + timeAfterEdit
    } catch (e: Exception) {
        toLogE(e.toString())
    }
    return formattedDate
}

/**
 * formatTimeAndDate3 through 9 share one shape: parse the timestamp in a fixed source zone, format
 * it in the device zone, and return empty text when parsing fails. Without a locale,
 * SimpleDateFormat uses the device default locale, so weekday and month names and the AM/PM marker
 * follow it.
 */
@RequiresApi(Build.VERSION_CODES.N)
@SuppressLint("SimpleDateFormat")
fun formatTimeAndDate3(date: String): String {
    var formattedDate = ""
    try {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'")
        // GMT as source zone means the text is taken as UTC wall time.
        inputFormat.timeZone = TimeZone.getTimeZone("GMT")
        val dateValue = inputFormat.parse(dropSubMillis(date))
        val outputFormat = SimpleDateFormat("EEEE, dd-MM-yyyy | hh:mm a")
        outputFormat.timeZone = TimeZone.getDefault() // Set to local time zone
        if (dateValue != null) {
            formattedDate = outputFormat.format(dateValue)
        }
        toLogE(formattedDate, "data date")
    } catch (e: Exception) {
        toLogE(e.toString())
    }
    return formattedDate
}

@RequiresApi(Build.VERSION_CODES.N)
@SuppressLint("SimpleDateFormat")
fun formatTimeAndDate3New(date: String): String {
    var formattedDate = ""
    try {
        // Same GMT parse as formatTimeAndDate3, but the output is numeric with seconds and has no
        // weekday.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'")
        inputFormat.timeZone = TimeZone.getTimeZone("GMT")
        val dateValue = inputFormat.parse(dropSubMillis(date))
        val outputFormat = SimpleDateFormat("dd-MM-yyyy - hh:mm:ss a")
        outputFormat.timeZone = TimeZone.getDefault() // Set to local time zone
        if (dateValue != null) {
            formattedDate = outputFormat.format(dateValue)
        }
    } catch (e: Exception) {
        toLogE(e.toString())
    }
    return formattedDate
}

@RequiresApi(Build.VERSION_CODES.N)
@SuppressLint("SimpleDateFormat")
fun formatTimeAndDate4(context: Context,date: String): String {
    var formattedDate = ""
    try {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'")
        inputFormat.timeZone = TimeZone.getTimeZone("GMT")
        val dateValue = inputFormat.parse(dropSubMillis(date))
        // d prints the day without padding and MMMM prints the full month name, so single-digit
        // days show as one digit.
        val outputFormat = SimpleDateFormat("d, MMMM, yyyy | hh:mm a")
        outputFormat.timeZone = TimeZone.getDefault() // Set to local time zone
        if (dateValue != null) {
            formattedDate = outputFormat.format(dateValue)
        }
        toLogE(formattedDate, "data date")
    } catch (e: Exception) {
        toLogE(e.toString())
    }
    return formattedDate
}

@RequiresApi(Build.VERSION_CODES.N)
@SuppressLint("SimpleDateFormat")
fun formatTimeAndDate5(date: String): String {
    var formattedDate = ""
    try {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'")
        // Here the text is read as Asia/Riyadh wall time (UTC+3) rather than UTC, so 12:00 in the
        // text is taken as 09:00 UTC. The same text therefore gives a different instant than in
        // the GMT variants.
        inputFormat.timeZone = TimeZone.getTimeZone("Asia/Riyadh")
        val dateValue = inputFormat.parse(dropSubMillis(date))
        val outputFormat = SimpleDateFormat("dd-MM-yyyy - hh:mm:ss a")
        outputFormat.timeZone = TimeZone.getDefault() // Set to local time zone
        if (dateValue != null) {
            formattedDate = outputFormat.format(dateValue)
        }
        toLogE(formattedDate, "data date")
    } catch (e: Exception) {
        toLogE(e.toString())
    }
    return formattedDate
}

@RequiresApi(Build.VERSION_CODES.N)
@SuppressLint("SimpleDateFormat")
fun formatTimeAndDate6(date: String): String {
    var formattedDate = ""
    try {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'")
        inputFormat.timeZone = TimeZone.getTimeZone("Asia/Riyadh")
        val dateValue = inputFormat.parse(dropSubMillis(date))
        // Full month name, padded day and 12-hour time, with no year.
        val outputFormat = SimpleDateFormat("MMMM, dd, hh:mm a")
        outputFormat.timeZone = TimeZone.getDefault() // Set to local time zone
        if (dateValue != null) {
            formattedDate = outputFormat.format(dateValue)
        }
        toLogE(formattedDate, "data date")
    } catch (e: Exception) {
        toLogE(e.toString())
    }
    return formattedDate
}

@RequiresApi(Build.VERSION_CODES.N)
@SuppressLint("SimpleDateFormat")
fun formatTimeAndDate7(date: String): String {
    var formattedDate = ""
    try {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'")
        // Same output pattern as formatTimeAndDate3, but the text is read in Asia/Riyadh instead
        // of GMT.
        inputFormat.timeZone = TimeZone.getTimeZone("Asia/Riyadh")
        val dateValue = inputFormat.parse(dropSubMillis(date))
        val outputFormat = SimpleDateFormat("EEEE, dd-MM-yyyy | hh:mm a")
        outputFormat.timeZone = TimeZone.getDefault() // Set to local time zone
        if (dateValue != null) {
            formattedDate = outputFormat.format(dateValue)
        }
        toLogE(formattedDate, "data date")
    } catch (e: Exception) {
        toLogE(e.toString())
    }
    return formattedDate
}

@RequiresApi(Build.VERSION_CODES.N)
@SuppressLint("SimpleDateFormat")
fun formatTimeAndDate8(date: String): String {
    var formattedDate = ""
    try {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'")
        inputFormat.timeZone = TimeZone.getTimeZone("GMT")
        val dateValue = inputFormat.parse(dropSubMillis(date))
        // Same GMT parse and pattern as formatTimeAndDate3New; this variant also logs the result.
        val outputFormat = SimpleDateFormat("dd-MM-yyyy - hh:mm:ss a")
        outputFormat.timeZone = TimeZone.getDefault() // Set to local time zone
        if (dateValue != null) {
            formattedDate = outputFormat.format(dateValue)
        }
        toLogE(formattedDate, "data date")
    } catch (e: Exception) {
        toLogE(e.toString())
    }
    return formattedDate
}

@RequiresApi(Build.VERSION_CODES.N)
@SuppressLint("SimpleDateFormat")
fun formatTimeAndDate9(date: String): String {
    var formattedDate = ""
    try {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'")
        inputFormat.timeZone = TimeZone.getTimeZone("Asia/Riyadh")
        val dateValue = inputFormat.parse(dropSubMillis(date))
        // Unpadded day and full month name followed by 12-hour time, with no year; the source zone
        // is Asia/Riyadh.
        val outputFormat = SimpleDateFormat("d MMMM | hh:mm a")
        outputFormat.timeZone = TimeZone.getDefault() // Set to local time zone
        if (dateValue != null) {
            formattedDate = outputFormat.format(dateValue)
        }
    } catch (e: Exception) {
        toLogE(e.toString())
    }
    return formattedDate
}

/**
 * Uses the same positional read as formatTimeAndDate, but joins month name and day with a space
 * and puts the time after a bar.
 */
@SuppressLint("SimpleDateFormat")
fun formatTimeAndDateNew(context: Context, data: String): String {
    var currentDateAfterEdit = data
    try {
        var day = data.substring(8, 10)
        day = formatDay(day)
        val month = data.substring(5, 7)
        val time = data.substring(11, 16)
        val timeAfterEdit = formatTimeTo12HoursSystem(time, context)
        currentDateAfterEdit = numberOFMonth(month, context) + " $day | $timeAfterEdit"
    } catch (e: Exception) {
        toLogE(e.toString())
    }
    return currentDateAfterEdit
}

/**
 * Drops the leading zero from 01..09 only; "00", "10" and any other text pass through unchanged.
 */
fun formatDay(day: String): String =
    when (day) {
        "01" -> "1"
        "02" -> "2"
        "03" -> "3"
        "04" -> "4"
        "05" -> "5"
        "06" -> "6"
        "07" -> "7"
        "08" -> "8"
        "09" -> "9"
        else -> day
    }

/**
 * Returns five years, the current one first and then the four before it in descending order.
 */
fun getYearsList(): List<Int> {
    return try {
        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR)
        buildList {
            for (index in 0..4) {
                add(currentYear - index)
            }
        }
    } catch (e: Exception) {
        emptyList()
    }

}

/**
 * Returns year first, then month (1..12). The formatter needs exactly six fraction digits and a
 * literal Z; any other text gives (0, 0).
 */
fun getMonthAndYear(dateString: String): Pair<Int, Int> {
    return try {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'")
        val localDateTime = LocalDateTime.parse(dateString, formatter)
        val year = localDateTime.year
        val month = localDateTime.monthValue
        Pair(year, month)
    } catch (e: Exception) {
        Pair(0, 0)
    }
}

/**
 * Adds the hour count to the local date-time and writes it back in the same pattern; for example,
 * 22:30:00 plus 3 hours moves to 01:30:00 on the next day. A negative count moves backwards, and
 * bad text gives an empty string.
 */
@SuppressLint("SimpleDateFormat")
fun calculateExpirationDate(userOpenGiftDate: String, giftExpiredAfterHours: Int): String {
    return try {
        val dateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        val date = LocalDateTime.parse(userOpenGiftDate, dateFormat)
        val expirationDate = date.plusHours(giftExpiredAfterHours.toLong())
        expirationDate.format(dateFormat)
    } catch (e: Exception) {
        ""
    }
}

/**
 * Reads fixed positions of yyyy-MM-dd HH:mm:ss-style text. The month comes back zero-based, from
 * 01 as 0 through 12 as 11, and unmatched month text is also 11. There is no try block, so short
 * or non-numeric text throws.
 */
fun outputFromDate(date: String): CustomDate {
    val month = when (date.substring(5, 7)) {
        "01" -> 0
        "02" -> 1
        "03" -> 2
        "04" -> 3
        "05" -> 4
        "06" -> 5
        "07" -> 6
        "08" -> 7
        "09" -> 8
        "10" -> 9
        "11" -> 10
        else -> 11
    }
    val year = date.substring(0, 4).toInt()
    val day = date.substring(8, 10).toInt()
    val hours = date.substring(11, 13).toInt()
    val min = date.substring(14, 16).toInt()
    // Seconds run from index 17 up to, but not including, the last character: text with one
    // trailing char such as ...:45Z reads 45, while text ending right after the seconds reads only
    // the first digit.
    val sec = date.substring(17,date.lastIndex).toInt()
    return CustomDate(year, month, day, hours, min, sec)
}

/**
 * Device-local now in yyyy-MM-dd HH:mm:ss, the same layout read by isInputDateGreaterOrEqualNow
 * and calculateExpirationDate.
 */
fun currentDate(): String {
    return try {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        val now = LocalDateTime.now()
        now.format(formatter)
    } catch (e: Exception) {
        toLogE(e.message)
        ""
    }
}

/**
 * Converts a zoned ISO text to the device zone and formats it as dd-MM-yyyy - HH:mm:ss; when
 * parsing fails the input is returned unchanged.
 */
fun processDateString(input: String): String {
    val instant = convertToCurrentTimeZone(input)
    return instant?.let { formatDateTime(it) } ?: input
}

/**
 * The text must carry an offset or zone, such as a trailing Z or +03:00. withZoneSameInstant keeps
 * the instant and changes only the wall time. Returns null on failure.
 */
fun convertToCurrentTimeZone(input: String): ZonedDateTime? {
    return try {
        // Parse the string into a ZonedDateTime using the ISO_ZONED_DATE_TIME formatter
        val zonedDateTime = ZonedDateTime.parse(input, DateTimeFormatter.ISO_ZONED_DATE_TIME)
        // Convert to the system's default zone
        zonedDateTime.withZoneSameInstant(ZoneId.systemDefault())
    } catch (e: Exception) {
        toLogE(e)
        null // Return null if parsing fails
    }
}

/**
 * Formats the value in its own zone; no zone conversion happens here.
 */
@SuppressLint("SimpleDateFormat")
fun formatDateTime(zonedDateTime: ZonedDateTime): String {
    return try {
        val formatter =
            DateTimeFormatter.ofPattern("dd-MM-yyyy - HH:mm:ss") // Desired output format
        zonedDateTime.format(formatter)
    } catch (e: Exception) {
        toLogE(e)
        zonedDateTime.toString() // Return raw string if formatting fails
    }
}

/**
 * Writes the wall time in the value's own zone and appends a literal Z whatever that zone is. For
 * a null argument the !! throws, and the catch logs it and returns the text "null".
 */
@SuppressLint("SimpleDateFormat")
fun formatDateTimeToTimeZone(zonedDateTime: ZonedDateTime?): String {
    return try {
        val formatter =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'") // Desired output format
        zonedDateTime!!.format(formatter)
    } catch (e: Exception) {
        toLogE(e)
        zonedDateTime.toString() // Return raw string if formatting fails
    }
}

/**
 * Unlike processDateString, this keeps the zone written in the text, so the same input can give a
 * different wall time than the converted version.
 */
fun formatDateTime(input: String): String {
    return try {
        // Parse the string into a ZonedDateTime
        val zonedDateTime = ZonedDateTime.parse(input)
        // Format to the desired string format
        val formatter =
            DateTimeFormatter.ofPattern("dd-MM-yyyy - HH:mm:ss")
        zonedDateTime.format(formatter)
    } catch (e: Exception) {
        toLogE(e)
        input // Return the original input string on failure
    }
}

/**
 * The backend text is read as UTC wall time and compared with the current UTC wall time. For
 * example, 10:00 stored, 10:07 now and minutes 5 gives 7 >= 5, so true. A parse failure gives
 * false.
 */
@SuppressLint("SimpleDateFormat")
fun isMoreThanMinutesAgo(timeString: String, minutes: Int): Boolean {
    return try {
        val formatter =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'").withZone(ZoneId.of("UTC"))
        val backendTime = LocalDateTime.parse(timeString, formatter)
        val currentTime = LocalDateTime.now(ZoneOffset.UTC)
        // toMinutes truncates, so 4 min 59 s counts as 4; a timestamp ahead of now gives a
        // negative count.
        Duration.between(backendTime, currentTime).toMinutes() >= minutes
    } catch (e: Exception) {
        toLogE("isMoreThanMinutesAgo: $timeString, $e")
        false
    }
}

/**
 * Current UTC time in the six-fraction-digit pattern with a literal Z, the same layout the parsers
 * in this file read.
 */
@SuppressLint("SimpleDateFormat")
fun getCurrentFormattedTime(): String {
    return try {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'")
        val currentTimeUtc = LocalDateTime.now(ZoneOffset.UTC)
        currentTimeUtc.format(formatter)
    } catch (e: Exception) {
        toLogE("getCurrentFormattedTime: $e")
        ""
    }
}

/**
 * The output keeps the input layout, literal Z included, even though the wall time is now in the
 * device zone; on failure the input is returned unchanged.
 */
@SuppressLint("SimpleDateFormat")
fun convertToLocalTime(backendTime: String): String {
    return try {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'")
        val zonedDateTime = ZonedDateTime.parse(
            backendTime,
            formatter.withZone(TimeZone.getTimeZone("UTC").toZoneId())
        )

        val localZonedDateTime =
            zonedDateTime.withZoneSameInstant(TimeZone.getDefault().toZoneId())

        val localTimeFormatter =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'")
        localZonedDateTime.format(localTimeFormatter)
    } catch (e: Exception) {
        toLogE("convertToLocalTime error: $e")
        backendTime
    }
}

/**
 * Returns the minutes and seconds left of timeToReady minutes counted from preparingAt. It returns
 * null when the time is up, when the text fails to parse, or when any step throws.
 */
fun calculateRemainingTime(
    preparingAt: String,
    currentDate: Date,
    timeToReady: Int
): Pair<Int, Int>? {
    try {
        // Three fraction digits here match what dropSubMillis leaves.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val preparingTime = dateFormat.parse(dropSubMillis(preparingAt)) ?: return null
        val differenceInMillis = currentDate.time - preparingTime.time
        // Integer division drops the partial second.
        val differenceInSeconds = (differenceInMillis / 1000).toInt()
        // For example, timeToReady 10 with 125 s elapsed gives 600 - 125 = 475 s, returned as (7,
        // 55).
        val remainingSeconds = (timeToReady * 60) - differenceInSeconds
        // Null at zero or below, so callers never receive a zero or negative pair.
        if (remainingSeconds <= 0) return null

        val minutes = remainingSeconds / 60
        val seconds = remainingSeconds % 60

        return Pair(minutes, seconds)
    } catch (e: Exception) {
        toLogE("calculateRemainingTime: $e")
        return null
    }
}

/**
 * The Int is treated as whole minutes, so the seconds are always 00: 7 gives 07:00, and 100
 * minutes or more print three digits. Zero or a negative value gives 00:00.
 */
fun formatTimeToMMSS(remainingTime: Int): String {
    return if (remainingTime <= 0) {
        "00:00"
    } else {
        val totalSeconds = remainingTime * 60
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        String.format("%02d:%02d", minutes, seconds)
    }
}

/**
 * Only negative minutes are clamped; a pair like (0, 30) prints 00:30.
 */
fun formatTimeToMMSS(remainingTime: Pair<Int, Int>): String {
    val (minutes, seconds) = remainingTime
    return if (minutes < 0) {
        "00:00"
    } else {
        String.format("%02d:%02d", minutes, seconds)
    }
}

fun formatToTwoDecimalPlaces(value: Double): Double {
    return try {
        // BigDecimal.valueOf(value) takes the shortest decimal text of the value and DOWN truncates toward zero, so 2.999
        // gives 2.99 and -1.239 gives -1.23. NaN and infinity throw and are returned unchanged.
        BigDecimal.valueOf(value).setScale(2, RoundingMode.DOWN).toDouble()
    } catch (e: Exception) {
        value
    }
}

/**
 * "#.##" shows at most two fraction digits and drops trailing zeros, so 3.0 gives "3" and 1.50
 * gives "1.5". Extra digits are rounded with DecimalFormat's default HALF_EVEN mode. US symbols
 * keep a dot separator in every device locale.
 */
fun formatToTwoDecimalPlacesDoubleToString2(value: Double): String {
    return try {
        val format = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))
        format.format(value)
    } catch (e: Exception) {
        value.toString()
    }
}

/**
 * %.2f rounds half up and always prints two decimals; for example, 3.0 gives "3.00" and 2.678
 * gives "2.68".
 */
fun formatDoubleToTwoDecimalPlaces(number: Double): String {
    return try {
        String.format(java.util.Locale.US, "%.2f", number) // Ensuring it always has two decimal places
    } catch (e: Exception) {
        number.toString()
    }
}

/**
 * This also uses %.2f, so the value is rounded half up (2.678 gives "2.68"); Locale.ENGLISH keeps
 * the dot separator.
 */
fun formatDoubleToTwoDecimalPlacesAndNotRounding(number: Double): String {
    return try {
        String.format(Locale.ENGLISH, "%.2f", number) // Use %.2f to ensure two decimal places
    } catch (e: Exception) {
        number.toString()
    }
}

/**
 * Needs an ISO text with an offset or zone and counts whole minutes from readyAt to now. On a
 * parse failure it returns true, so the time is treated as passed.
 */
fun hasMinutesPassed(readyAt: String, minutesToCheck: Long): Boolean {
    return try {
        val formatter = DateTimeFormatter.ISO_ZONED_DATE_TIME
        val readyDateTime = ZonedDateTime.parse(readyAt, formatter)
        val now = ZonedDateTime.now()

        ChronoUnit.MINUTES.between(readyDateTime, now) >= minutesToCheck
    } catch (e: Exception) {
        toLogE("hasMinutesPassed: $e")
        true
    }
}

/**
 * atOffset(UTC) attaches an offset without shifting the wall time, so the output is the same clock
 * time reordered as dd-MM-yyyy - HH:mm:ss. On failure the input is returned.
 */
fun convertDateTime(inputDate: String): String {
    return try {
        // Define input format pattern
        val inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'")

        // Parse the input string into a LocalDateTime
        val dateTime = LocalDateTime.parse(inputDate, inputFormatter)

        // Define output format pattern
        val outputFormatter = DateTimeFormatter.ofPattern("dd-MM-yyyy - HH:mm:ss")

        // Format the LocalDateTime into the desired format
        val formattedDate = dateTime.atOffset(ZoneOffset.UTC).format(outputFormatter)

        formattedDate // Return the formatted date-time string
    } catch (e: Exception) {
        toLogE("convertDateTime - $e") // Log the error
        inputDate // Return the original input if there's an exception
    }
}

fun formatDateInMillisToStringDate(dateInMillis: Long): String {
    return try {
        val date = Date(dateInMillis)
        // The date is taken in UTC, the zone of the date pickers' midnight millis.
        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") } // Set the desired output format
        sdf.format(date)
    } catch (e: Exception) {
        toLogE("formatDateInMillisToStringDate - $e") // Log the error
        "" // Return an empty string if there's an exception
    }
}

/**
 * Converts 24-hour HH:mm:ss text to hh:mm with an English AM/PM marker, for example 14:30:00 to
 * 02:30 PM. For Arabic, the two markers are swapped for Arabic letters. Unparseable input comes
 * back unchanged.
 */
fun formatTimeWithArabicAmPm(inputTime: String, isArabic: Boolean): String {
    return try {
        // Create SimpleDateFormat instances
        val inputFormat = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
        // Locale.ENGLISH makes the marker exactly AM or PM, which the replace calls below match.
        val outputFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)

        // Parse the input time string into a Date object
        val date: Date = inputFormat.parse(inputTime)!!

        // Format the date into the desired output format
        var formattedTime =outputFormat.format(date)

        // If the app locale is Arabic, replace "AM" and "PM" with Arabic equivalents
        if (isArabic) {
            formattedTime = formattedTime
                .replace("AM", "ص")
                .replace("PM", "م")
        }

        formattedTime
    } catch (e: Exception) {
        // Fall back to the original input
        inputTime
    }
}

/**
 * Rotates the working-hours list so that entries start at today's day number and wrap around; on
 * any failure the list comes back in its original order.
 */
@RequiresApi(Build.VERSION_CODES.N)
fun sortDaysByCurrent(days: List<PlaceDetailsWorkingHours>): List<PlaceDetailsWorkingHours> {
    return try {
        val today = LocalDate.now()
        val currentDay = dayNumber(today.dayOfWeek.name)
        // Sorts by distance forward from today modulo 7. With currentDay 3, day 3 sorts first (0),
        // day 5 next (2) and day 1 last (5). sortedWith is stable, so entries with the same day
        // keep their order.
        val list = days.sortedWith(compareBy { (it.day - currentDay + 7) % 7 })
        toLogE(currentDay)
        toLogE(list)
        list
    } catch (e: Exception) {
        toLogE("sortDaysByCurrent - $e")
        days
    }
}
