/*
 * Two independent checks accept a phone string only when it is exactly 12 digits and begins with
 * an allowed prefix; they share no state.
 */
package com.dorverel.util

fun phoneValidator(phone: String): Boolean{
    if (!phone.matches(Regex("\\d+"))) {
        return false
    }else{
        if (phone.length == 12){
            // Example: 966512345678 returns true, while a 12-digit string starting with 1 falls
            // through to false.
            if(phone.startsWith("966") || phone.startsWith("20"))
            return true
        }
    }
    return false
}

fun validatePhoneNumber(phone: String): Boolean {

    val allowedPrefixes = listOf("2011", "2012", "2010", "2015", "9665")

    if (phone.length == 12) {
        for (char in phone) {
            if (!Character.isDigit(char)) {
                return false
            }
        }

        val validPrefix = allowedPrefixes.any { phone.startsWith(it) }
        if (!validPrefix) {
            return false
        }
    } else {
        return false
    }

    return true
}
