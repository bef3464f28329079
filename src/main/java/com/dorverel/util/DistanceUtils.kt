package com.dorverel.util

fun formatDistanceInHome(distance: Double): String {
    var result = ""
    // An input of -1.0 returns an empty string.
    if (distance != -1.0) {
        try {
            result = distance.toString()
            // Longer strings keep one decimal, e.g. 12.345 gives "12.3".
            if (result.length >= 5) result = result.substring(0, result.indexOf(".") + 2)
        } catch (e: Exception) {
            "formatDistanceInHome - error: ${e.message}".toLogE()
        }

    }
    return result
}
