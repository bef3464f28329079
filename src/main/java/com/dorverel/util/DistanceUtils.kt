package com.dorverel.util

fun formatDistanceInHome(distance: Double): String {
    var result = ""
    // An input of -1.0 returns an empty string.
    if (distance != -1.0) {
        try {
            result = distance.toString()
            // More than one decimal is cut to one, e.g. 12.345 gives "12.3" and 1.25 gives "1.2".
            if (result.contains(".") && result.length - result.indexOf(".") > 2) result = result.substring(0, result.indexOf(".") + 2)
        } catch (e: Exception) {
            "formatDistanceInHome - error: ${e.message}".toLogE()
        }

    }
    return result
}
