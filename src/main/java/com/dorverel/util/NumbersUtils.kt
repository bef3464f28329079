package com.dorverel.util

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Null gives an empty string. Locale.US keeps the dot, and trailing zeros drop, so 2.50 gives
 * "2.5" and 3.0 gives "3".
 */
fun roundToTwoDecimalPlaces(number: Double?): String {

    if (number == null) return ""
    return DecimalFormat("#.##", DecimalFormatSymbols(Locale.US)).format(
        number.toDouble()
    )
}

fun Double.format(digits: Int): Double {
    // Rounds through text, so 2.346.format(2) gives 2.35. Locale.US keeps a dot so parsing back
    // succeeds.
    return "%.${digits}f".format(Locale.US, this).toDoubleOrNull() ?: 0.00
}

/**
 * NaN or infinity makes BigDecimal throw, which yields 0.0.
 */
fun safeRoundToTwoDecimalPlaces(value: Double): Double {
    return try {
        // Try using BigDecimal for precise rounding
        BigDecimal.valueOf(value)
            .setScale(2, RoundingMode.HALF_UP)
            .toDouble()
    } catch (e: Exception) {
        e.toLogE()
        0.00
    }
}

/**
 * Truncates a double to exactly 1 decimal place (removes all digits after the first decimal).
 * Example: 1.59999999 -> 1.5
 */
fun truncateToOneDecimal(value: Double): Double {
    // toInt cuts toward zero, so -1.59 gives -1.5.
    return (value * 10).toInt() / 10.0
}
