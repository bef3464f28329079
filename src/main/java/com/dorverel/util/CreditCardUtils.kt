/*
 * Checks and formats card input: a Luhn checksum over the digits of a 13 to 19 digit number,
 * grouping into blocks of four and stripping the spaces back out, and an MM/YY expiry check that
 * needs a real month not before the current one.
 */
package com.dorverel.util

import java.time.YearMonth

/*
* Luhn algorithm implementation
* */
fun isValidCreditCardNumber(number: String): Boolean {
    val digits = number.filter { it.isDigit() }.map { it.toString().toInt() }
    if (digits.size !in 13..19) return false

    val checksum = digits.reversed().mapIndexed { index, digit ->
        if (index % 2 == 1) {
            // Every second digit from the right is doubled, and the next map folds results above
            // 9, so 8 gives 16, then 7.
            digit * 2
        } else digit
    }.map { if (it > 9) it - 9 else it }.sum()

    return checksum % 10 == 0
}

// Function to format a credit card number
fun formatCreditCardNumber(number: String): String {
    return number.chunked(4).joinToString(" ")
}

fun formatCreditCardNumberRemoveSpace(number: String): String {
    return number.replace(" ","")
}

fun isValidExpiryDate(date: String): Boolean {
    val regex = """\d{2}/\d{2}""".toRegex()
    if (!regex.matches(date)) return false

    val parts = date.split("/").map { it.toIntOrNull() }
    val month = parts[0]
    val year = parts[1]

    if (month == null || year == null || month !in 1..12) return false

    val currentDate = YearMonth.now()
    // The two-digit year is read as 20YY, so "05/30" is May 2030, and the current month still
    // passes.
    val expiryDate = YearMonth.of(2000 + year, month)

    return !expiryDate.isBefore(currentDate)
}
